/*
 * Koin viewModel definition that builds a FullViewViewModel from the Application and the
 * SharedPreferenceRepository held in the scope.
 */
package app.di2;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import fullview.FullViewViewModel;
import org.koin.core.parameter.ParametersHolder;
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;

public final class PreferencesViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final PreferencesViewModelDefinition INSTANCE = new PreferencesViewModelDefinition();

    public PreferencesViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        // Throws if Koin supplies a null scope or parameters holder, with the quoted label in the
        // message.
        Intrinsics.checkNotNullParameter(it, "it");
        // The Application is resolved before the SharedPreferenceRepository because Java evaluates
        // arguments left to right. Koin throws if either type has no definition.
        return new FullViewViewModel((Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (SharedPreferenceRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SharedPreferenceRepository.class), null, null));
    }
}
