/*
 * Koin definition lambda that wraps the scope's AppDB in a new StorageRepo on each invocation.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import repository.StorageRepo;
import rocks.tommylee.apps.dailystoicism.database.AppDB;

public final class DatabaseDaoDefinition extends Lambda implements Function2 {
    public static final DatabaseDaoDefinition INSTANCE = new DatabaseDaoDefinition();

    public DatabaseDaoDefinition() {
        // Arity 2 matches the scope and parameters arguments of Function2.invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier or parameters are given, and Koin throws if AppDB has no definition.
        return new StorageRepo((AppDB) scope.get(Reflection.getOrCreateKotlinClass(AppDB.class), null, null));
    }
}
