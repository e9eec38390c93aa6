package app.di2;

import android.app.Application;
import app.ui.clicks.ScheduledTimeCheckViewModel;
import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import org.koin.core.parameter.ParametersHolder;
import rocks.tommylee.apps.dailystoicism.repository.ScheduledTimeCheckRepository;

/**
 * Koin viewModel definition. It builds a ScheduledTimeCheckViewModel from the Application and the
 * ScheduledTimeCheckRepository in the scope, in that constructor order. The parameters holder is
 * not passed on.
 */
public final class ScheduledTimeCheckViewModelDefinition extends Lambda implements Function2 {
    public static final ScheduledTimeCheckViewModelDefinition INSTANCE = new ScheduledTimeCheckViewModelDefinition();

    public ScheduledTimeCheckViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.f("$this$viewModel", viewModel);
        Intrinsics.f("it", it);
        return new ScheduledTimeCheckViewModel((Application) viewModel.a(null, Reflection.a(Application.class), null), (ScheduledTimeCheckRepository) viewModel.a(null, Reflection.a(ScheduledTimeCheckRepository.class), null));
    }
}
