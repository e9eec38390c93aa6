/*
 * Registers seven singleton bindings in a Koin module: SharedPreferences, FirebaseAnalytics,
 * CrashlyticsManager, AnalyticEvent, SharedPreferenceRepository, DailyNotificationScheduler and
 * IconFactory. invoke receives the module being built. For each type it wraps a stateless
 * definition object in a BeanDefinition tied to the root scope, wraps that in a
 * SingleInstanceFactory, and indexes it by its class. It queues the factory for eager creation
 * only if the module was created with createdAtStart set. AppModules builds this module with that
 * flag false, so each instance is made on its first lookup and then cached by its factory.
 */
package app.di2;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.koin.core.definition.Kind;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.alsano.cache.IconFactory;
import app.dialogs.DailyNotificationScheduler;
import rocks.tommylee.apps.dailystoicism.analytic.AnalyticEvent;
import rocks.tommylee.apps.dailystoicism.analytic.CrashlyticsManager;
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * Extends Kotlin's Lambda with arity one so that ModuleDSLKt.module can run it as the declaration
 * block on a fresh Module.
 */
public final class AnalyticsModule extends Lambda implements Function1 {
    /**
     * Holds no state, so this one instance serves as the declaration for every module built from
     * it.
     */
    public static final AnalyticsModule INSTANCE = new AnalyticsModule();

    public AnalyticsModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument is the module receiver; the label checked below only appears in the
        // exception message thrown when it is null.
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        SharedPreferencesDefinition sharedPreferencesDefinition = SharedPreferencesDefinition.INSTANCE;
        ScopeRegistry.Companion.getClass();
        // Every binding in this module shares this qualifier, which places the definitions in the
        // root scope.
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // kind 1: single instance definition
        SingleInstanceFactory sharedPreferencesFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, sharedPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()));
        // Indexing uses the primary class with no name qualifier, and the secondary-type list is
        // empty, so a lookup must ask for exactly SharedPreferences and not a supertype.
        module.indexPrimaryType(sharedPreferencesFactory);
        // AppModules builds this module with false, so this branch is skipped and the definition
        // runs on the first get rather than at startup; the same check follows each binding below.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sharedPreferencesFactory);
        }
        FirebaseAnalyticsDefinition firebaseAnalyticsDefinition = FirebaseAnalyticsDefinition.INSTANCE;
        SingleInstanceFactory firebaseAnalyticsFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, firebaseAnalyticsDefinition, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(firebaseAnalyticsFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(firebaseAnalyticsFactory);
        }
        CrashlyticsManagerDefinition crashlyticsManagerDefinition = CrashlyticsManagerDefinition.INSTANCE;
        SingleInstanceFactory crashlyticsManagerFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CrashlyticsManager.class), null, crashlyticsManagerDefinition, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(crashlyticsManagerFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(crashlyticsManagerFactory);
        }
        AnalyticEventDefinition analyticEventDefinition = AnalyticEventDefinition.INSTANCE;
        SingleInstanceFactory analyticEventFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AnalyticEvent.class), null, analyticEventDefinition, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(analyticEventFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(analyticEventFactory);
        }
        // The SharedPreferenceRepository bound here is the one TodayRepository and HomeViewModel
        // receive from their definitions in the other modules.
        SharedPreferenceRepositoryDefinition sharedPreferenceRepositoryDefinition = SharedPreferenceRepositoryDefinition.INSTANCE;
        SingleInstanceFactory sharedPreferenceRepositoryFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SharedPreferenceRepository.class), null, sharedPreferenceRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(sharedPreferenceRepositoryFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sharedPreferenceRepositoryFactory);
        }
        SchedulerDefinition schedulerDefinition = SchedulerDefinition.INSTANCE;
        SingleInstanceFactory schedulerFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(DailyNotificationScheduler.class), null, schedulerDefinition, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(schedulerFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(schedulerFactory);
        }
        // IconFactory is produced by ColorsDefinition; the definition name and the bound class
        // differ, so trace this binding by its class argument.
        ColorsDefinition colorsDefinition = ColorsDefinition.INSTANCE;
        SingleInstanceFactory iconFactoryFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(IconFactory.class), null, colorsDefinition, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(iconFactoryFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(iconFactoryFactory);
        }
        // A Kotlin lambda typed to return Unit must hand back Unit.INSTANCE through the generic
        // Function1 interface.
        return Unit.INSTANCE;
    }
}
