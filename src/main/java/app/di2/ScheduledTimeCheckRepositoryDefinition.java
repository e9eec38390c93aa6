package app.di2;

import app.dialogs.DailyNotificationScheduler;
import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import org.koin.core.parameter.ParametersHolder;
import rocks.tommylee.apps.dailystoicism.repository.ScheduledTimeCheckRepository;

/**
 * Koin definition, receiver labelled single. It builds a ScheduledTimeCheckRepository on top of
 * the DailyNotificationScheduler from the scope, so that scheduler must be registered too.
 */
public final class ScheduledTimeCheckRepositoryDefinition extends Lambda implements Function2 {
    public static final ScheduledTimeCheckRepositoryDefinition INSTANCE = new ScheduledTimeCheckRepositoryDefinition();

    public ScheduledTimeCheckRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", it);
        return new ScheduledTimeCheckRepository((DailyNotificationScheduler) scope.a(null, Reflection.a(DailyNotificationScheduler.class), null));
    }
}
