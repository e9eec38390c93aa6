package app.di2;

import android.app.Application;
import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import org.koin.core.parameter.ParametersHolder;
import recommend.RecommendViewModel;

/**
 * Koin viewModel definition. It builds a RecommendViewModel whose only dependency is the
 * Application from the scope. The parameters are not used.
 */
public final class ThemeViewModelDefinition extends Lambda implements Function2 {
    public static final ThemeViewModelDefinition INSTANCE = new ThemeViewModelDefinition();

    public ThemeViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.f("$this$viewModel", viewModel);
        Intrinsics.f("it", it);
        return new RecommendViewModel((Application) viewModel.a(null, Reflection.a(Application.class), null));
    }
}
