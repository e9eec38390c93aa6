package app.di2;

import android.app.Application;
import app.quote.QuoteSingleViewModel;
import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import org.koin.core.parameter.ParametersHolder;
import rocks.tommylee.apps.dailystoicism.repository.VigilanceRepository;

/**
 * Koin viewModel definition. It builds a QuoteSingleViewModel from the Application and
 * VigilanceRepository in the scope, in that constructor order. The parameters holder is not passed
 * on.
 */
public final class VigilanceCheckViewModelDefinition extends Lambda implements Function2 {
    public static final VigilanceCheckViewModelDefinition INSTANCE = new VigilanceCheckViewModelDefinition();

    public VigilanceCheckViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.f("$this$viewModel", viewModel);
        Intrinsics.f("it", it);
        return new QuoteSingleViewModel((Application) viewModel.a(null, Reflection.a(Application.class), null), (VigilanceRepository) viewModel.a(null, Reflection.a(VigilanceRepository.class), null));
    }
}
