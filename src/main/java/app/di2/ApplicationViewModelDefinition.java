/*
 * Builds a fresh app.listeners.QuoteViewModel from the Application in scope, for the factory
 * binding of that class in ViewModelModule.
 */
package app.di2;

import android.app.Application;

import org.koin.core.parameter.ParametersHolder;

import app.listeners.QuoteViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ApplicationViewModelDefinition extends Lambda implements Function2 {
    public static final ApplicationViewModelDefinition INSTANCE = new ApplicationViewModelDefinition();

    public ApplicationViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Runs on every request for this view model, because ViewModelModule registers it as a
        // factory rather than a singleton.
        return new QuoteViewModel((Application) viewModelScope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
