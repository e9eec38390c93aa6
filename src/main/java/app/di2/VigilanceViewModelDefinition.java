package app.di2;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import poemlist.PoemViewModel;
import data.PoemRepository;

/**
 * Koin viewModel definition. It builds the poem tab's PoemViewModel from the Application and ReaderState in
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
        return new PoemViewModel((Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (PoemRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PoemRepository.class), null, null));
    }
}
