package app.di2;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.koin.core.registry.ScopeRegistry;

import cg.Function1;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import app.alsano.cache.IconFactory;
import app.dialogs.DailyNotificationScheduler;
import rocks.tommylee.apps.dailystoicism.analytic.AnalyticEvent;
import rocks.tommylee.apps.dailystoicism.analytic.CrashlyticsManager;
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;
import sf.Unit;
import callbacks.BeanDefinition;
import app.koin.factory.SingleInstanceFactory;
import zj.Module;

/**
 * Registers preference, analytics and helper singletons. SharedPreferenceRepository is consumed by
 * TodayRepository and HomeViewModel, so removing or moving it breaks both of those bindings.
 */
public final class AnalyticsModule extends Lambda implements Function1 {
    public static final AnalyticsModule INSTANCE = new AnalyticsModule();

    public AnalyticsModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.f("$this$module", module);
        SharedPreferencesDefinition sharedPreferencesDefinition = SharedPreferencesDefinition.INSTANCE;
        ScopeRegistry.Companion.getClass();
        // Every definition in this module shares this one qualifier.
        ak.b_2 qualifier = ScopeRegistry.c;
        // kind 1: single instance definition
        SingleInstanceFactory sharedPreferencesFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), sharedPreferencesDefinition, 1), module);
        if (module.a) {
            module.b(sharedPreferencesFactory);
        }
        PreferenceManagerDefinition preferenceManagerDefinition = PreferenceManagerDefinition.INSTANCE;
        // Koin resolves by the class given here, so consumers must request s2.e and ia.f_2 by
        // exactly these classes.
        SingleInstanceFactory preferenceManagerFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(s2.e.class), preferenceManagerDefinition, 1), module);
        if (module.a) {
            module.b(preferenceManagerFactory);
        }
        FirebaseAnalyticsDefinition firebaseAnalyticsDefinition = FirebaseAnalyticsDefinition.INSTANCE;
        // As a kind 1 binding, FirebaseAnalytics is built once and shared by every consumer.
        SingleInstanceFactory firebaseAnalyticsFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), firebaseAnalyticsDefinition, 1), module);
        if (module.a) {
            module.b(firebaseAnalyticsFactory);
        }
        RemoteConfigDefinition remoteConfigDefinition = RemoteConfigDefinition.INSTANCE;
        SingleInstanceFactory remoteConfigFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ia.f_2.class), remoteConfigDefinition, 1), module);
        if (module.a) {
            module.b(remoteConfigFactory);
        }
        CrashlyticsManagerDefinition crashlyticsManagerDefinition = CrashlyticsManagerDefinition.INSTANCE;
        SingleInstanceFactory crashlyticsManagerFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CrashlyticsManager.class), crashlyticsManagerDefinition, 1), module);
        if (module.a) {
            module.b(crashlyticsManagerFactory);
        }
        AnalyticEventDefinition analyticEventDefinition = AnalyticEventDefinition.INSTANCE;
        SingleInstanceFactory analyticEventFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AnalyticEvent.class), analyticEventDefinition, 1), module);
        if (module.a) {
            module.b(analyticEventFactory);
        }
        SharedPreferenceRepositoryDefinition sharedPreferenceRepositoryDefinition = SharedPreferenceRepositoryDefinition.INSTANCE;
        SingleInstanceFactory sharedPreferenceRepositoryFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SharedPreferenceRepository.class), sharedPreferenceRepositoryDefinition, 1), module);
        if (module.a) {
            module.b(sharedPreferenceRepositoryFactory);
        }
        SchedulerDefinition schedulerDefinition = SchedulerDefinition.INSTANCE;
        // The bound type comes from the class argument, not the definition's name.
        // SchedulerDefinition is paired with DailyNotificationScheduler, and below
        // ColorsDefinition is paired with IconFactory.
        SingleInstanceFactory schedulerFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(DailyNotificationScheduler.class), schedulerDefinition, 1), module);
        if (module.a) {
            module.b(schedulerFactory);
        }
        ColorsDefinition colorsDefinition = ColorsDefinition.INSTANCE;
        SingleInstanceFactory iconFactoryFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(IconFactory.class), colorsDefinition, 1), module);
        if (module.a) {
            module.b(iconFactoryFactory);
        }
        return Unit.INSTANCE;
    }
}
