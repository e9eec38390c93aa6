package app.di2;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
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
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PreviewViewModel((Application) viewModel.a(null, Reflection.a(Application.class), null), (ReaderState) viewModel.a(null, Reflection.a(ReaderState.class), null));
    }
}
