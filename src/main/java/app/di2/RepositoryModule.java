/*
 * Registers eleven repository singletons in the root scope of a Koin module, each bound to its
 * exact class and produced by its own definition object. Every binding is wrapped in a
 * SingleInstanceFactory, so its definition runs once and the result is reused. BillingRepository
 * is queued for creation at startup regardless of the module flag. With the false flag that
 * AppModules passes, the other ten are built only on first lookup. Some of these definitions pull
 * in other singletons, so these objects form the shared layer that the view-model factories draw
 * from.
 */
package app.di2;

import org.koin.core.definition.Kind;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.collections.CollectionsKt;

import app.billing.BillingRepository;
import app.repository.tasks.TodayRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.AuthorRepo;
import repository.QuoteRepo;
import repository.StorageRepo;
import rocks.tommylee.apps.dailystoicism.repository.ScheduledTimeCheckRepository;
import rocks.tommylee.apps.dailystoicism.repository.VigilanceRepository;
import rocks.tommylee.apps.dailystoicism.repository.alarm.AlarmRepository;
import rocks.tommylee.apps.dailystoicism.repository.backup.BackupRepository;
import rocks.tommylee.apps.dailystoicism.ui.pause.repository.PauseRepository;
import kotlin.Unit;
import repository.BookRepository;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * Serves as the declaration block that ModuleDSLKt.module runs on a fresh Module.
 */
public final class RepositoryModule extends Lambda implements Function1 {
    /**
     * Stateless, so the single instance is reused for every module built from it.
     */
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    public RepositoryModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // BillingRepository's definition object is AlarmDatabaseDefinition; because the names
        // differ, trace each binding by its class argument rather than by its definition name.
        AlarmDatabaseDefinition alarmDatabaseDefinition = AlarmDatabaseDefinition.INSTANCE;
        ScopeRegistry.Companion.getClass();
        // One root-scope qualifier is shared by every binding below.
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // kind 1: single instance definition
        BeanDefinition billingDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(BillingRepository.class), null, alarmDatabaseDefinition, Kind.Singleton, CollectionsKt.emptyList());
        // Kept in its own variable because the same factory is both indexed and queued below.
        SingleInstanceFactory billingFactory = new SingleInstanceFactory<>(billingDefinition);
        // Unlike every definition below, this factory goes to prepareForCreationAtStart
        // unconditionally, without the createdAtStart check.
        module.indexPrimaryType(billingFactory);
        // The eager set is instantiated when Koin starts, so BillingRepository's definition runs
        // then even though the module flag is false, and any failure in it surfaces at startup.
        module.prepareForCreationAtStart(billingFactory);
        // QuoteRepo is produced by AppDatabaseDefinition, which is a different object from
        // AppDatabaseDefinition2, the one that supplies AppDB.
        AppDatabaseDefinition appDatabaseDefinition = AppDatabaseDefinition.INSTANCE;
        // Same pattern for each remaining type: the factory is indexed, and it goes to
        // prepareForCreationAtStart only when the module is created at start.
        SingleInstanceFactory quoteRepoFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(QuoteRepo.class), null, appDatabaseDefinition, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(quoteRepoFactory);
        // Skipped for the module built in AppModules, so QuoteRepo is created on its first lookup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(quoteRepoFactory);
        }
        // StorageRepo comes from DatabaseDaoDefinition and AuthorRepo from QuoteDaoDefinition;
        // here too the definition names differ from the bound classes.
        DatabaseDaoDefinition databaseDaoDefinition = DatabaseDaoDefinition.INSTANCE;
        SingleInstanceFactory storageRepoFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(StorageRepo.class), null, databaseDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(storageRepoFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(storageRepoFactory);
        }
        QuoteDaoDefinition quoteDaoDefinition = QuoteDaoDefinition.INSTANCE;
        SingleInstanceFactory authorRepoFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AuthorRepo.class), null, quoteDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(authorRepoFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(authorRepoFactory);
        }
        // LibraryState (BookRepository) is built from Application alone; see
        // ApplicationSingleDefinition.
        SingleInstanceFactory libraryStateFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(BookRepository.class), null, ApplicationSingleDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(libraryStateFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(libraryStateFactory);
        }
        // TodayRepository's definition needs StorageRepo and SharedPreferenceRepository, so the
        // first lookup of TodayRepository also creates those singletons if they do not exist yet.
        SingleInstanceFactory todayRepositoryFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(TodayRepository.class), null, PreferenceServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(todayRepositoryFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(todayRepositoryFactory);
        }
        // VigilanceRepository has no dependencies, and every HomeQuoteViewModel receives this one
        // object.
        SingleInstanceFactory vigilanceRepositoryFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(VigilanceRepository.class), null, VigilanceRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(vigilanceRepositoryFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(vigilanceRepositoryFactory);
        }
        SingleInstanceFactory backupRepositoryFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(BackupRepository.class), null, BackupRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(backupRepositoryFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(backupRepositoryFactory);
        }
        // This PauseRepository is the instance that each PauseViewModel built by
        // PauseViewModelDefinition2 receives.
        SingleInstanceFactory pauseRepositoryFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PauseRepository.class), null, PauseRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(pauseRepositoryFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(pauseRepositoryFactory);
        }
        SingleInstanceFactory scheduledTimeCheckRepositoryFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ScheduledTimeCheckRepository.class), null, ScheduledTimeCheckRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(scheduledTimeCheckRepositoryFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(scheduledTimeCheckRepositoryFactory);
        }
        SingleInstanceFactory alarmRepositoryFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AlarmRepository.class), null, AlarmRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(alarmRepositoryFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(alarmRepositoryFactory);
        }
        // Unit result required by the Kotlin lambda type.
        return Unit.INSTANCE;
    }
}
