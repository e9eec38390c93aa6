/*
 * Koin definition callback that returns the stored context as the Application for a singleton
 * definition.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import functions.TwoArgCallback;

import org.koin.core.parameter.ParametersHolder;

import runtime.Intrinsics;
import runtime.Lambda;

import scope.ViewModelScope;

public final class ApplicationDefinition extends Lambda implements TwoArgCallback {
    public final Context context;

    public ApplicationDefinition(Context context) {
        super(2);
        this.context = context;
    }

    @Override // functions.TwoArgCallback
    public final Object invoke(Object obj, Object obj2) {
        ViewModelScope viewModelScope = (ViewModelScope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter("$this$single", viewModelScope);
        Intrinsics.checkNotNullParameter("it", parametersHolder);
        // Both arguments are checked for null and otherwise unused; the cast fails with
        // ClassCastException if the stored context is not an Application.
        return (Application) this.context;
    }
}
