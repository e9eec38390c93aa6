package app.di2;

import android.app.Application;
import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import fullview.FullViewViewModel;
import org.koin.core.parameter.ParametersHolder;
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;

/**
 * Koin viewModel definition. It builds a FullViewViewModel from the Application and
 * SharedPreferenceRepository in the scope, in that constructor order. The parameters holder is not
 * passed on.
 */
public final class PreferencesViewModelDefinition extends Lambda implements Function2 {
    public static final PreferencesViewModelDefinition INSTANCE = new PreferencesViewModelDefinition();

    public PreferencesViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.f("$this$viewModel", viewModel);
        Intrinsics.f("it", it);
        return new FullViewViewModel((Application) viewModel.a(null, Reflection.a(Application.class), null), (SharedPreferenceRepository) viewModel.a(null, Reflection.a(SharedPreferenceRepository.class), null));
    }
}
