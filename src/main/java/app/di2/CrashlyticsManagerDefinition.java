/*
 * A Koin definition lambda that ignores its parameters and builds a CrashlyticsManager over
 * FirebaseCrashlytics.getInstance().
 */
package app.di2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import rocks.tommylee.apps.dailystoicism.analytic.CrashlyticsManager;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds CrashlyticsManager over the FirebaseCrashlytics instance.
 */
public final class CrashlyticsManagerDefinition extends Lambda implements Function2 {
    /**
     * One shared, stateless instance serves as the definition.
     */
    public static final CrashlyticsManagerDefinition INSTANCE = new CrashlyticsManagerDefinition();

    public CrashlyticsManagerDefinition() {
        // Arity 2 matches Function2: scope and parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Both arguments are null-checked, though neither is used after this.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The instance comes from the Firebase singleton, not from the Koin scope, so no Koin
        // binding of FirebaseCrashlytics is needed.
        return new CrashlyticsManager(FirebaseCrashlytics.getInstance());
    }
}
