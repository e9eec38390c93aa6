package app.di2;

import android.content.Context;

import org.koin.core.parameter.ParametersHolder;

import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;

/**
 * Builds the d2.r_2 singleton registered in DatabaseModule from the Context in scope alone. Caller
 * parameters are ignored.
 */
public final class ContextServiceDefinition extends Lambda implements Function2 {
    public static final ContextServiceDefinition INSTANCE = new ContextServiceDefinition();

    public ContextServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f("$this$single", viewModelScope);
        Intrinsics.f("it", it);
        return e2.j_2.g((Context) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(Context.class), null));
    }
}
