package app.di2;

import android.app.Application;
import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import org.koin.core.parameter.ParametersHolder;
import state.LibraryState;
import state.ReaderState;
import viewer.ReadViewerViewModel;

/**
 * Koin viewModel definition. It builds a ReadViewerViewModel from the Application, LibraryState
 * and ReaderState in the scope, in that constructor order.
 */
public final class AlarmViewModelDefinition extends Lambda implements Function2 {
    public static final AlarmViewModelDefinition INSTANCE = new AlarmViewModelDefinition();

    public AlarmViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.f("$this$viewModel", viewModel);
        Intrinsics.f("it", it);
        return new ReadViewerViewModel((Application) viewModel.a(null, Reflection.a(Application.class), null), (LibraryState) viewModel.a(null, Reflection.a(LibraryState.class), null), (ReaderState) viewModel.a(null, Reflection.a(ReaderState.class), null));
    }
}
