/*
 * Koin definition lambda that builds a ScheduledTimeCheckRepository around the
 * DailyNotificationScheduler held in the scope.
 */
package app.di2;

import app.dialogs.DailyNotificationScheduler;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import rocks.tommylee.apps.dailystoicism.repository.ScheduledTimeCheckRepository;

public final class ScheduledTimeCheckRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final ScheduledTimeCheckRepositoryDefinition INSTANCE = new ScheduledTimeCheckRepositoryDefinition();

    public ScheduledTimeCheckRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the scheduler is registered through SchedulerDefinition, resolving it here also
        // resolves WorkManager, SharedPreferenceRepository and AlarmRepository. A missing
        // definition anywhere in that chain makes Koin throw from this line.
        return new ScheduledTimeCheckRepository((DailyNotificationScheduler) scope.get(Reflection.getOrCreateKotlinClass(DailyNotificationScheduler.class), null, null));
    }
}
