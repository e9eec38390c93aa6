/*
 * Builds a new PauseViewModel for its factory binding in ViewModelModule, from the Application and
 * the PauseRepository in scope.
 */
package app.di2;

import android.app.Application;

import org.koin.core.parameter.ParametersHolder;

import app.pause.PauseViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import rocks.tommylee.apps.dailystoicism.ui.pause.repository.PauseRepository;

public final class PauseViewModelDefinition2 extends Lambda implements Function2 {
    public static final PauseViewModelDefinition2 INSTANCE = new PauseViewModelDefinition2();

    public PauseViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // PauseRepository is the singleton that RepositoryModule builds through
        // PauseRepositoryDefinition, so every PauseViewModel shares one repository.
        return new PauseViewModel((Application) viewModelScope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (PauseRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(PauseRepository.class), null, null));
    }
}
