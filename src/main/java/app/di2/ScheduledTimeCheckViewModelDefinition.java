/*
 * Koin viewModel definition that builds a ScheduledTimeCheckViewModel from the Application and a
 * ScheduledTimeCheckRepository, both resolved from the scope.
 */
package app.di2;

import android.app.Application;
import app.ui.clicks.ScheduledTimeCheckViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import rocks.tommylee.apps.dailystoicism.repository.ScheduledTimeCheckRepository;

public final class ScheduledTimeCheckViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final ScheduledTimeCheckViewModelDefinition INSTANCE = new ScheduledTimeCheckViewModelDefinition();

    public ScheduledTimeCheckViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Application is looked up first, then the repository, since Java evaluates arguments
        // left to right. The repository's own definition may in turn pull in the notification
        // scheduler and its dependencies.
        return new ScheduledTimeCheckViewModel((Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (ScheduledTimeCheckRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ScheduledTimeCheckRepository.class), null, null));
    }
}
