/*
 * Koin viewModel definition that builds an ItemViewModel from the Application found in the scope.
 */
package app.di2;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import viewer.ItemViewModel;

public final class ShareViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final ShareViewModelDefinition INSTANCE = new ShareViewModelDefinition();

    public ShareViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Throws if Koin supplies a null scope or parameters holder, with the quoted label in the
        // message.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier or parameters are used, and Koin throws if no Application is registered.
        return new ItemViewModel((Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
