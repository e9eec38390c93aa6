/*
 * A Koin definition lambda: given the scope and its parameter holder, it resolves
 * FirebaseAnalytics from that scope and wraps it in a new AnalyticEvent.
 */
package app.di2;

import com.google.firebase.analytics.FirebaseAnalytics;

import rocks.tommylee.apps.dailystoicism.analytic.AnalyticEvent;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds AnalyticEvent over the FirebaseAnalytics singleton bound in this module.
 */
public final class AnalyticEventDefinition extends Lambda implements Function2 {
    /**
     * One shared, stateless instance serves as the definition.
     */
    public static final AnalyticEventDefinition INSTANCE = new AnalyticEventDefinition();

    public AnalyticEventDefinition() {
        // Arity 2 matches Function2: scope and parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // These names are Koin's receiver and lambda argument; a null for either throws.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Null qualifier and parameters pick the unqualified binding; resolution throws if
        // FirebaseAnalytics is not bound.
        return new AnalyticEvent((FirebaseAnalytics) scope.get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null));
    }
}
