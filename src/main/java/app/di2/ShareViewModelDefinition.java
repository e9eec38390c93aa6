package app.di2;

import android.app.Application;
import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import org.koin.core.parameter.ParametersHolder;
import viewer.ItemViewModel;

/**
 * Koin viewModel definition. It builds an ItemViewModel whose only dependency is the Application
 * from the scope. The parameters are not used.
 */
public final class ShareViewModelDefinition extends Lambda implements Function2 {
    public static final ShareViewModelDefinition INSTANCE = new ShareViewModelDefinition();

    public ShareViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.f("$this$viewModel", viewModel);
        Intrinsics.f("it", it);
        return new ItemViewModel((Application) viewModel.a(null, Reflection.a(Application.class), null));
    }
}
