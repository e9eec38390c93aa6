/*
 * Adapts WorkManager.getInstance to Koin's two-argument definition signature. It returns the
 * instance that WorkManager itself keeps for the process.
 */
package app.di2;

import android.content.Context;

import androidx.work.WorkManager;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the WorkManager singleton registered in DatabaseModule from the Context in scope alone. Caller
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
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If WorkManager cannot be initialized, getInstance throws IllegalStateException, and that
        // exception surfaces from the first lookup of WorkManager.
        return WorkManager.getInstance((Context) viewModelScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
