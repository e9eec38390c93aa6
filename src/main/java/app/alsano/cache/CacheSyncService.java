package app.alsano.cache;

import container.Container;

import core.LazyValue;

import delegates.Lazies;

import app.locks.Component;
import app.locks.ScopeComponent;

import pi.MainDispatchers;

import functions.Producer;

import helpers.CoroutineLauncher;

import java.util.List;

import lang.BaseLambda;
import lang.ClassRefs;

import scopes.Scopes;

/**
 * Starts saving cache entries in the background through the injected {@link CacheSummary}.
 */
public final class CacheSyncService implements Component {

    /**
     * Lazily resolves the {@link CacheSummary} from the dependency container.
     */
    public static final LazyValue cacheLazy;

    static {
        // This instance exists only as the lookup source for the provider; it is created once,
        // when the class loads.
        CacheSyncService component = new CacheSyncService();
        cacheLazy = Lazies.create(1, new SummaryProvider(component));
    }

    /**
     * Launches a coroutine that saves the given key with its values and tags.
     *
     * @param keys The key of the cache entry.
     * @param values The values to store.
     * @param tag The extra information to store.
     */
    public static void launchCacheSave(
            String keys,
            List<String> values,
            List<String> tag
    ) {
        // The cast holds because the provider looks up CacheSummary by its class reference.
        CacheSummary summary = (CacheSummary) cacheLazy.getValue();
        // The save runs in the launched coroutine on the main dispatcher scope, with the summary
        // resolved before launching.
        CoroutineLauncher.launch(Scopes.of(MainDispatchers.dispatcher), null, 0, new AddCoroutine(summary, keys, values, tag, null), 3);
    }

    /**
     * Returns the global dependency container.
     */
    @Override
    public final Container getContainer() {
        // Always the shared default container, so every instance resolves from the same registry.
        return Component.Defaults.container();
    }

    /**
     * Resolves the {@link CacheSummary} from the scope of the given component.
     */
    static final class SummaryProvider extends BaseLambda implements Producer {

        private final CacheSyncService component;

        SummaryProvider(CacheSyncService component) {
            super(0);
            this.component = component;
        }

        @Override
        public Object invoke() {
            // Scope components resolve from their own scope. Any other component falls back to the
            // root scope of its container's registry.
            Component source = component;
            return (source instanceof ScopeComponent
                    ? ((ScopeComponent) source).getScope()
                    : source.getContainer().registry.rootScope)
                    .get(null, ClassRefs.of(CacheSummary.class), null);
        }
    }
}
