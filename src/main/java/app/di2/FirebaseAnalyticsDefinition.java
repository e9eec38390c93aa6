/*
 * Koin definition lambda that gets the unnamed Context binding from the scope it is given and
 * returns FirebaseAnalytics.getInstance for that Context. The ParametersHolder is only checked for
 * null and never read.
 */
package app.di2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the FirebaseAnalytics singleton that AnalyticEvent logs to.
 */
public final class FirebaseAnalyticsDefinition extends Lambda implements Function2 {
    public static final FirebaseAnalyticsDefinition INSTANCE = new FirebaseAnalyticsDefinition();

    public FirebaseAnalyticsDefinition() {
        // The arity of 2 matches Function2, so invoke receives the resolving scope and the
        // parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A null qualifier and null parameters ask for the unnamed Context binding; if none is
        // bound, Koin throws here.
        return FirebaseAnalytics.getInstance((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
