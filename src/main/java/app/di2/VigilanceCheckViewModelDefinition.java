/*
 * Koin viewModel definition that builds a QuoteSingleViewModel from the Application and a
 * VigilanceRepository, both resolved from the scope.
 */
package app.di2;

import android.app.Application;
import app.quote.QuoteSingleViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import rocks.tommylee.apps.dailystoicism.repository.VigilanceRepository;

public final class VigilanceCheckViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final VigilanceCheckViewModelDefinition INSTANCE = new VigilanceCheckViewModelDefinition();

    public VigilanceCheckViewModelDefinition() {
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
        // The Application is resolved before the VigilanceRepository because Java evaluates
        // arguments left to right. Koin throws if either has no definition.
        return new QuoteSingleViewModel((Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (VigilanceRepository) viewModel.get(Reflection.getOrCreateKotlinClass(VigilanceRepository.class), null, null));
    }
}
