/*
 * Lets consumers such as ScheduledTimeCheckRepositoryDefinition obtain a notification scheduler by
 * type through Koin. Nothing in this class caches the result, so each invoke constructs a new
 * scheduler, and any reuse depends on how the definition is registered.
 */
package app.di2;

import androidx.work.WorkManager;

import app.dialogs.DailyNotificationScheduler;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;
import rocks.tommylee.apps.dailystoicism.repository.alarm.AlarmRepository;

/**
 * Koin definition, receiver labelled single. It builds a DailyNotificationScheduler from three
 * scope entries: the WorkManager instance, SharedPreferenceRepository and AlarmRepository, in
 * constructor order.
 */
public final class SchedulerDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final SchedulerDefinition INSTANCE = new SchedulerDefinition();

    public SchedulerDefinition() {
        // Arity 2 matches Function2's scope and parameters arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both checks run before any lookup, so a null argument fails without touching the scope.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates these lookups left to right. An unregistered AlarmRepository therefore
        // makes Koin throw only after WorkManager and SharedPreferenceRepository were already
        // resolved.
        return new DailyNotificationScheduler((WorkManager) scope.get(Reflection.getOrCreateKotlinClass(WorkManager.class), null, null), (SharedPreferenceRepository) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferenceRepository.class), null, null), (AlarmRepository) scope.get(Reflection.getOrCreateKotlinClass(AlarmRepository.class), null, null));
    }
}
