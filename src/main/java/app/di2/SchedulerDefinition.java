package app.di2;

import app.dialogs.DailyNotificationScheduler;
import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import org.koin.core.parameter.ParametersHolder;
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;
import rocks.tommylee.apps.dailystoicism.repository.alarm.AlarmRepository;

/**
 * Koin definition, receiver labelled single. It builds a DailyNotificationScheduler from three
 * scope entries: the d2.r_2 instance, SharedPreferenceRepository and AlarmRepository, in
 * constructor order.
 */
public final class SchedulerDefinition extends Lambda implements Function2 {
    public static final SchedulerDefinition INSTANCE = new SchedulerDefinition();

    public SchedulerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", it);
        return new DailyNotificationScheduler((d2.r_2) scope.a(null, Reflection.a(d2.r_2.class), null), (SharedPreferenceRepository) scope.a(null, Reflection.a(SharedPreferenceRepository.class), null), (AlarmRepository) scope.a(null, Reflection.a(AlarmRepository.class), null));
    }
}
