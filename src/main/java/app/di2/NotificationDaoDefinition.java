/*
 * Koin definition lambda that builds an AnalyticsLogger around the AppDB taken from its receiving
 * scope.
 */
package app.di2;

import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import org.koin.core.parameter.ParametersHolder;
import repository.AnalyticsLogger;
import rocks.tommylee.apps.dailystoicism.database.AppDB;

public final class NotificationDaoDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so this shared instance serves every call.
     */
    public static final NotificationDaoDefinition INSTANCE = new NotificationDaoDefinition();

    public NotificationDaoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", it);
        // Passes Reflection.a(AppDB.class) to scope.a with null on either side and casts the
        // result to AppDB. Each call yields a new logger.
        return new AnalyticsLogger((AppDB) scope.a(null, Reflection.a(AppDB.class), null));
    }
}
