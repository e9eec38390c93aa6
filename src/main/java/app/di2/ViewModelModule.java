package app.di2;

import org.koin.core.registry.ScopeRegistry;

import app.author.ui.AuthorViewModel;
import app.bookmark.BookmarkViewModel;
import app.home.HomeQuoteViewModel;
import app.home.HomeViewModel;
import app.listeners.QuoteViewModel;
import app.pause.PauseViewModel;
import app.quote.QuoteSingleViewModel;
import app.search.SearchViewModel;
import app.ui.clicks.ScheduledTimeCheckViewModel;
import cg.Function1;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import fullview.FullViewViewModel;
import recommend.RecommendViewModel;
import reminder.ReminderViewModel;
import rocks.tommylee.apps.dailystoicism.ui.upgrade.UpgradeViewModel;
import sf.Unit;
import theme.ThemeSettingsViewModel;
import viewer.ItemViewModel;
import viewer.ReadViewerViewModel;
import vigilance.VigilanceViewModel;
import callbacks.BeanDefinition;
import zj.Module;

/**
 * Registers every view model as kind 2 through androidx.activity.m_2.f, not the b4.g.c path the
 * singleton modules use, so no module.a check appears here.
 */
public final class ViewModelModule extends Lambda implements Function1 {
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    public ViewModelModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.f("$this$module", module);
        ApplicationViewModelDefinition applicationViewModelDefinition = ApplicationViewModelDefinition.INSTANCE;
        ScopeRegistry.Companion.getClass();
        // All view models share this qualifier, so only their classes tell the bindings apart.
        ak.b_2 qualifier = ScopeRegistry.c;
        // kind 2: factory definition used for view models
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(QuoteViewModel.class), applicationViewModelDefinition, 2), module);
        ApplicationRepositoryViewModelDefinition applicationRepositoryViewModelDefinition = ApplicationRepositoryViewModelDefinition.INSTANCE;
        // AuthorViewModel, BookmarkViewModel, HomeViewModel, HomeQuoteViewModel, SearchViewModel
        // and PauseViewModel take Application plus singletons from RepositoryModule or
        // AnalyticsModule. Those modules must be loaded with this one, and each new view model
        // shares the same repositories.
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AuthorViewModel.class), applicationRepositoryViewModelDefinition, 2), module);
        ThreeDependencyViewModelDefinition threeDependencyViewModelDefinition = ThreeDependencyViewModelDefinition.INSTANCE;
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(BookmarkViewModel.class), threeDependencyViewModelDefinition, 2), module);
        PreferenceViewModelDefinition preferenceViewModelDefinition = PreferenceViewModelDefinition.INSTANCE;
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), preferenceViewModelDefinition, 2), module);
        VigilanceViewModelDefinition2 vigilanceViewModelDefinition2 = VigilanceViewModelDefinition2.INSTANCE;
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(HomeQuoteViewModel.class), vigilanceViewModelDefinition2, 2), module);
        FourDependencyViewModelDefinition fourDependencyViewModelDefinition = FourDependencyViewModelDefinition.INSTANCE;
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), fourDependencyViewModelDefinition, 2), module);
        ThemeSettingsViewModelDefinition themeSettingsViewModelDefinition = ThemeSettingsViewModelDefinition.INSTANCE;
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ThemeSettingsViewModel.class), themeSettingsViewModelDefinition, 2), module);
        QuoteViewModelDefinition quoteViewModelDefinition = QuoteViewModelDefinition.INSTANCE;
        // The fully qualified name keeps this binding apart from the imported
        // app.listeners.QuoteViewModel.
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(app.quote.QuoteViewModel.class), quoteViewModelDefinition, 2), module);
        ReminderViewModelDefinition reminderViewModelDefinition = ReminderViewModelDefinition.INSTANCE;
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ReminderViewModel.class), reminderViewModelDefinition, 2), module);
        UpgradeViewModelDefinition upgradeViewModelDefinition = UpgradeViewModelDefinition.INSTANCE;
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(UpgradeViewModel.class), upgradeViewModelDefinition, 2), module);
        ScheduledTimeCheckViewModelDefinition scheduledTimeCheckViewModelDefinition = ScheduledTimeCheckViewModelDefinition.INSTANCE;
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ScheduledTimeCheckViewModel.class), scheduledTimeCheckViewModelDefinition, 2), module);
        SettingsViewModelDefinition settingsViewModelDefinition = SettingsViewModelDefinition.INSTANCE;
        // app.book.LibraryViewModel and libraryui.LibraryViewModel are distinct classes, each with
        // its own binding.
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(app.book.LibraryViewModel.class), settingsViewModelDefinition, 2), module);
        ThemeViewModelDefinition themeViewModelDefinition = ThemeViewModelDefinition.INSTANCE;
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RecommendViewModel.class), themeViewModelDefinition, 2), module);
        PauseViewModelDefinition pauseViewModelDefinition = PauseViewModelDefinition.INSTANCE;
        // Definition names do not match the bound classes. PauseViewModelDefinition is paired with
        // libraryui.LibraryViewModel, while PauseViewModelDefinition2 builds PauseViewModel.
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(libraryui.LibraryViewModel.class), pauseViewModelDefinition, 2), module);
        AlarmViewModelDefinition alarmViewModelDefinition = AlarmViewModelDefinition.INSTANCE;
        // The same holds here: AlarmViewModelDefinition goes with ReadViewerViewModel,
        // ShareViewModelDefinition with ItemViewModel, and PreferencesViewModelDefinition with
        // FullViewViewModel.
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ReadViewerViewModel.class), alarmViewModelDefinition, 2), module);
        VigilanceViewModelDefinition vigilanceViewModelDefinition = VigilanceViewModelDefinition.INSTANCE;
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(VigilanceViewModel.class), vigilanceViewModelDefinition, 2), module);
        ShareViewModelDefinition shareViewModelDefinition = ShareViewModelDefinition.INSTANCE;
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ItemViewModel.class), shareViewModelDefinition, 2), module);
        PreferencesViewModelDefinition preferencesViewModelDefinition = PreferencesViewModelDefinition.INSTANCE;
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(FullViewViewModel.class), preferencesViewModelDefinition, 2), module);
        VigilanceCheckViewModelDefinition vigilanceCheckViewModelDefinition = VigilanceCheckViewModelDefinition.INSTANCE;
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(QuoteSingleViewModel.class), vigilanceCheckViewModelDefinition, 2), module);
        PauseViewModelDefinition2 pauseViewModelDefinition2 = PauseViewModelDefinition2.INSTANCE;
        androidx.activity.m_2.f(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PauseViewModel.class), pauseViewModelDefinition2, 2), module);
        return Unit.INSTANCE;
    }
}
