/*
 * Koin definition lambda that builds a BillingRepository from the Application it looks up in the
 * scope. Koin calls invoke with that scope as the receiver, plus a parameters holder.
 */
package app.di2;

import android.app.Application;
import app.billing.BillingRepository;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class AlarmDatabaseDefinition extends Lambda implements Function2 {
    public static final AlarmDatabaseDefinition INSTANCE = new AlarmDatabaseDefinition();

    public AlarmDatabaseDefinition() {
        // Arity 2 matches the two arguments that Function2.invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes no qualifier and no parameters, and Koin throws if no Application is
        // registered.
        return new BillingRepository((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
