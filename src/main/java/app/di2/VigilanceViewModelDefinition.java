package app.di2;

import android.app.Application;
import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import org.koin.core.parameter.ParametersHolder;
import preview.PreviewViewModel;
import state.ReaderState;

/**
 * Koin viewModel definition. It builds a PreviewViewModel from the Application and ReaderState in
 * the scope. The parameters holder is not passed on.
 */
public final class VigilanceViewModelDefinition extends Lambda implements Function2 {
    public static final VigilanceViewModelDefinition INSTANCE = new VigilanceViewModelDefinition();

    public VigilanceViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.f("$this$viewModel", viewModel);
        Intrinsics.f("it", it);
        return new PreviewViewModel((Application) viewModel.a(null, Reflection.a(Application.class), null), (ReaderState) viewModel.a(null, Reflection.a(ReaderState.class), null));
    }
}
