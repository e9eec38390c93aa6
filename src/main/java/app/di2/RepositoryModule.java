package app.di2;

import org.koin.core.registry.ScopeRegistry;

import app.billing.BillingRepository;
import app.repository.tasks.AlarmScheduler;
import app.repository.tasks.PurchaseManager;
import app.repository.tasks.TodayRepository;
import cg.Function1;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import repository.AnalyticsLogger;
import repository.AuthorRepo;
import repository.QuoteRepo;
import repository.StorageRepo;
import rocks.tommylee.apps.dailystoicism.repository.ScheduledTimeCheckRepository;
import rocks.tommylee.apps.dailystoicism.repository.VigilanceRepository;
import rocks.tommylee.apps.dailystoicism.repository.alarm.AlarmRepository;
import rocks.tommylee.apps.dailystoicism.repository.backup.BackupRepository;
import rocks.tommylee.apps.dailystoicism.ui.pause.repository.PauseRepository;
import sf.Unit;
import state.AppState;
import state.LibraryState;
import callbacks.BeanDefinition;
import app.koin.factory.SingleInstanceFactory;
import zj.Module;

/**
 * Registers repository and state singletons. Several need bindings from other modules:
 * TodayRepository needs SharedPreferenceRepository from AnalyticsModule, and LibraryState and
 * AppState need Application.
 */
public final class RepositoryModule extends Lambda implements Function1 {
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    public RepositoryModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.f("$this$module", module);
        // The class passed to BeanDefinition decides what a binding provides, not the definition
        // object's name. Here AlarmDatabaseDefinition is paired with BillingRepository, and below
        // AppDatabaseDefinition is paired with QuoteRepo.
        AlarmDatabaseDefinition alarmDatabaseDefinition = AlarmDatabaseDefinition.INSTANCE;
        ScopeRegistry.Companion.getClass();
        // Every definition in this module uses this same qualifier.
        ak.b_2 qualifier = ScopeRegistry.c;
        // kind 1: single instance definition
        BeanDefinition billingDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(BillingRepository.class), alarmDatabaseDefinition, 1);
        SingleInstanceFactory billingFactory = new SingleInstanceFactory<>(billingDefinition);
        // Unlike every definition below, this factory goes to module.b unconditionally, without
        // the module.a check.
        module.a(billingFactory);
        module.b(billingFactory);
        AppDatabaseDefinition appDatabaseDefinition = AppDatabaseDefinition.INSTANCE;
        // Same pattern for each remaining type: b4.g.c returns the factory, and it goes to
        // module.b only when module.a is true.
        SingleInstanceFactory quoteRepoFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(QuoteRepo.class), appDatabaseDefinition, 1), module);
        if (module.a) {
            module.b(quoteRepoFactory);
        }
        DatabaseDaoDefinition databaseDaoDefinition = DatabaseDaoDefinition.INSTANCE;
        SingleInstanceFactory storageRepoFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(StorageRepo.class), databaseDaoDefinition, 1), module);
        if (module.a) {
            module.b(storageRepoFactory);
        }
        QuoteDaoDefinition quoteDaoDefinition = QuoteDaoDefinition.INSTANCE;
        SingleInstanceFactory authorRepoFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AuthorRepo.class), quoteDaoDefinition, 1), module);
        if (module.a) {
            module.b(authorRepoFactory);
        }
        NotificationDaoDefinition notificationDaoDefinition = NotificationDaoDefinition.INSTANCE;
        SingleInstanceFactory analyticsLoggerFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), notificationDaoDefinition, 1), module);
        if (module.a) {
            module.b(analyticsLoggerFactory);
        }
        // LibraryState and AppState are each built from Application alone; see
        // ApplicationSingleDefinition and ApplicationServiceDefinition.
        SingleInstanceFactory libraryStateFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(LibraryState.class), ApplicationSingleDefinition.INSTANCE, 1), module);
        if (module.a) {
            module.b(libraryStateFactory);
        }
        SingleInstanceFactory appStateFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AppState.class), ApplicationServiceDefinition.INSTANCE, 1), module);
        if (module.a) {
            module.b(appStateFactory);
        }
        // TodayRepository depends on StorageRepo, bound above, and on SharedPreferenceRepository,
        // bound in AnalyticsModule.
        SingleInstanceFactory todayRepositoryFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(TodayRepository.class), PreferenceServiceDefinition.INSTANCE, 1), module);
        if (module.a) {
            module.b(todayRepositoryFactory);
        }
        // VigilanceRepository has no dependencies; HomeQuoteViewModel consumes it.
        SingleInstanceFactory vigilanceRepositoryFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(VigilanceRepository.class), VigilanceRepositoryDefinition.INSTANCE, 1), module);
        if (module.a) {
            module.b(vigilanceRepositoryFactory);
        }
        SingleInstanceFactory backupRepositoryFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(BackupRepository.class), BackupRepositoryDefinition.INSTANCE, 1), module);
        if (module.a) {
            module.b(backupRepositoryFactory);
        }
        SingleInstanceFactory purchaseManagerFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PurchaseManager.class), PurchaseManagerDefinition.INSTANCE, 1), module);
        if (module.a) {
            module.b(purchaseManagerFactory);
        }
        // One PauseRepository is shared by every PauseViewModel.
        SingleInstanceFactory pauseRepositoryFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PauseRepository.class), PauseRepositoryDefinition.INSTANCE, 1), module);
        if (module.a) {
            module.b(pauseRepositoryFactory);
        }
        SingleInstanceFactory alarmSchedulerFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AlarmScheduler.class), AlarmManagerDefinition.INSTANCE, 1), module);
        if (module.a) {
            module.b(alarmSchedulerFactory);
        }
        SingleInstanceFactory scheduledTimeCheckRepositoryFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ScheduledTimeCheckRepository.class), ScheduledTimeCheckRepositoryDefinition.INSTANCE, 1), module);
        if (module.a) {
            module.b(scheduledTimeCheckRepositoryFactory);
        }
        SingleInstanceFactory alarmRepositoryFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AlarmRepository.class), AlarmRepositoryDefinition.INSTANCE, 1), module);
        if (module.a) {
            module.b(alarmRepositoryFactory);
        }
        return Unit.INSTANCE;
    }
}
