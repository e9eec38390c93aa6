package app.alsano.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Starts saving cache entries in the background through the injected {@link CacheSummary}.
 */
object CacheSyncService : KoinComponent {

    /**
     * Lazily resolves the {@link CacheSummary} from the dependency container.
     */
    @JvmField
    val cacheLazy: Lazy<CacheSummary> = inject()

    /**
     * Launches a coroutine that saves the given key with its values and tags.
     * Callers name the three values (key, data, messageTags), (key, subTitlePairs,
     * descriptionPairs) or (sourceClass, messages, traces); each set is taken.
     */
    @JvmStatic
    @JvmOverloads
    fun launchCacheSave(
        key: String = "",
        data: List<String> = emptyList(),
        messageTags: List<String> = emptyList(),
        subTitlePairs: List<String> = data,
        descriptionPairs: List<String> = messageTags,
        sourceClass: String = key,
        messages: List<String> = subTitlePairs,
        traces: List<String> = descriptionPairs,
    ) {
        val summary = cacheLazy.value
        // The save runs in the launched coroutine on the main dispatcher scope, with the summary
        // resolved before launching.
        CoroutineScope(Dispatchers.Main).launch { AddCoroutine(summary, sourceClass, messages, traces) }
    }
}
