/*
 * Binds eighteen view-model classes to their definition objects as Koin factory definitions in the
 * root scope. Each lookup runs the definition again and returns a fresh instance. The dependencies
 * come from the singleton modules, so repositories are shared while view models are not. Two pairs
 * of classes share a simple name: QuoteViewModel in app.listeners and app.quote, and
 * LibraryViewModel in libraryui and app.book. Each class is a separate key with its own
 * definition.
 */
package app.di2;

import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.collections.CollectionsKt;

import app.author.ui.AuthorViewModel;
import app.bookmark.BookmarkViewModel;
import app.home.HomeQuoteViewModel;
import app.home.HomeViewModel;
import app.listeners.QuoteViewModel;
import app.pause.PauseViewModel;
import app.quote.QuoteSingleViewModel;
import app.search.SearchViewModel;
import app.ui.clicks.ScheduledTimeCheckViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import fullview.FullViewViewModel;
import recommend.RecommendViewModel;
import rocks.tommylee.apps.dailystoicism.ui.upgrade.UpgradeViewModel;
import kotlin.Unit;
import viewer.ItemViewModel;
import viewer.ReadViewerViewModel;
import poemlist.PoemViewModel;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;

/**
 * Registers every view model as a factory definition through indexPrimaryType alone, not the path the
 * singleton modules use, so no createdAtStart check appears here.
 */
public final class ViewModelModule extends Lambda implements Function1 {
    /**
     * Stateless, so one instance serves as the declaration block.
     */
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    public ViewModelModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ApplicationViewModelDefinition applicationViewModelDefinition = ApplicationViewModelDefinition.INSTANCE;
        ScopeRegistry.Companion.getClass();
        // Every factory below uses this root-scope qualifier and no name qualifier, so each view
        // model is found by its class alone.
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // kind 2: factory definition used for view models
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(QuoteViewModel.class), null, applicationViewModelDefinition, Kind.Factory, CollectionsKt.emptyList())));
        // AuthorViewModel's definition resolves Application and AuthorRepo on each call.
        ApplicationRepositoryViewModelDefinition applicationRepositoryViewModelDefinition = ApplicationRepositoryViewModelDefinition.INSTANCE;
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AuthorViewModel.class), null, applicationRepositoryViewModelDefinition, Kind.Factory, CollectionsKt.emptyList())));
        ThreeDependencyViewModelDefinition threeDependencyViewModelDefinition = ThreeDependencyViewModelDefinition.INSTANCE;
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(BookmarkViewModel.class), null, threeDependencyViewModelDefinition, Kind.Factory, CollectionsKt.emptyList())));
        PreferenceViewModelDefinition preferenceViewModelDefinition = PreferenceViewModelDefinition.INSTANCE;
        // HomeViewModel's factory resolves four dependencies per call, three of them repository
        // singletons.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, preferenceViewModelDefinition, Kind.Factory, CollectionsKt.emptyList())));
        VigilanceViewModelDefinition2 vigilanceViewModelDefinition2 = VigilanceViewModelDefinition2.INSTANCE;
        // HomeQuoteViewModel uses VigilanceViewModelDefinition2, which resolves the shared
        // VigilanceRepository; the separate VigilanceViewModelDefinition builds PoemViewModel
        // further down.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(HomeQuoteViewModel.class), null, vigilanceViewModelDefinition2, Kind.Factory, CollectionsKt.emptyList())));
        FourDependencyViewModelDefinition fourDependencyViewModelDefinition = FourDependencyViewModelDefinition.INSTANCE;
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, fourDependencyViewModelDefinition, Kind.Factory, CollectionsKt.emptyList())));
        QuoteViewModelDefinition quoteViewModelDefinition = QuoteViewModelDefinition.INSTANCE;
        // Written in full to keep app.quote.QuoteViewModel apart from the imported
        // app.listeners.QuoteViewModel bound above.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(app.quote.QuoteViewModel.class), null, quoteViewModelDefinition, Kind.Factory, CollectionsKt.emptyList())));
        UpgradeViewModelDefinition upgradeViewModelDefinition = UpgradeViewModelDefinition.INSTANCE;
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(UpgradeViewModel.class), null, upgradeViewModelDefinition, Kind.Factory, CollectionsKt.emptyList())));
        ScheduledTimeCheckViewModelDefinition scheduledTimeCheckViewModelDefinition = ScheduledTimeCheckViewModelDefinition.INSTANCE;
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ScheduledTimeCheckViewModel.class), null, scheduledTimeCheckViewModelDefinition, Kind.Factory, CollectionsKt.emptyList())));
        SettingsViewModelDefinition settingsViewModelDefinition = SettingsViewModelDefinition.INSTANCE;
        // libraryui.LibraryViewModel is built by SettingsViewModelDefinition and is distinct from
        // app.book.LibraryViewModel, which is bound further down.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(libraryui.LibraryViewModel.class), null, settingsViewModelDefinition, Kind.Factory, CollectionsKt.emptyList())));
        ThemeViewModelDefinition themeViewModelDefinition = ThemeViewModelDefinition.INSTANCE;
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RecommendViewModel.class), null, themeViewModelDefinition, Kind.Factory, CollectionsKt.emptyList())));
        PauseViewModelDefinition pauseViewModelDefinition = PauseViewModelDefinition.INSTANCE;
        // Definition names do not match the bound classes. PauseViewModelDefinition is paired with
        // app.book.LibraryViewModel, while PauseViewModelDefinition2 builds PauseViewModel.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(app.book.LibraryViewModel.class), null, pauseViewModelDefinition, Kind.Factory, CollectionsKt.emptyList())));
        // Here too the definition names differ from the classes: ReadViewerViewModel,
        // PoemViewModel, ItemViewModel, FullViewViewModel and QuoteSingleViewModel are built by
        // the Alarm, Vigilance, Share, Preferences and VigilanceCheck definitions, in that order.
        AlarmViewModelDefinition alarmViewModelDefinition = AlarmViewModelDefinition.INSTANCE;
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ReadViewerViewModel.class), null, alarmViewModelDefinition, Kind.Factory, CollectionsKt.emptyList())));
        VigilanceViewModelDefinition vigilanceViewModelDefinition = VigilanceViewModelDefinition.INSTANCE;
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PoemViewModel.class), null, vigilanceViewModelDefinition, Kind.Factory, CollectionsKt.emptyList())));
        ShareViewModelDefinition shareViewModelDefinition = ShareViewModelDefinition.INSTANCE;
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ItemViewModel.class), null, shareViewModelDefinition, Kind.Factory, CollectionsKt.emptyList())));
        PreferencesViewModelDefinition preferencesViewModelDefinition = PreferencesViewModelDefinition.INSTANCE;
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(FullViewViewModel.class), null, preferencesViewModelDefinition, Kind.Factory, CollectionsKt.emptyList())));
        VigilanceCheckViewModelDefinition vigilanceCheckViewModelDefinition = VigilanceCheckViewModelDefinition.INSTANCE;
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(QuoteSingleViewModel.class), null, vigilanceCheckViewModelDefinition, Kind.Factory, CollectionsKt.emptyList())));
        PauseViewModelDefinition2 pauseViewModelDefinition2 = PauseViewModelDefinition2.INSTANCE;
        // PauseViewModel's factory rebuilds the view model on each request while reusing the
        // single PauseRepository.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PauseViewModel.class), null, pauseViewModelDefinition2, Kind.Factory, CollectionsKt.emptyList())));
        // Unit result required by the Kotlin lambda type.
        return Unit.INSTANCE;
    }
}
