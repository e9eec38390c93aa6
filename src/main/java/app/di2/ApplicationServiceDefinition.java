/*
 * Builds an AppState from an Application value fetched through the scope argument, in the shape of
 * a single definition.
 */
package app.di2;

import android.app.Application;

import org.koin.core.parameter.ParametersHolder;

import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import state.AppState;

public final class ApplicationServiceDefinition extends Lambda implements Function2 {
    public static final ApplicationServiceDefinition INSTANCE = new ApplicationServiceDefinition();

    public ApplicationServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f("$this$single", viewModelScope);
        Intrinsics.f("it", it);
        // The fetched value is cast to Application before construction, so a value of any other
        // type fails here with a ClassCastException.
        return new AppState((Application) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(Application.class), null));
    }
}
