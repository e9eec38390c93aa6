package app.di2;

import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import org.koin.core.parameter.ParametersHolder;
import repository.StorageRepo;
import rocks.tommylee.apps.dailystoicism.database.AppDB;

/**
 * Koin definition, receiver labelled single. It builds a StorageRepo over the AppDB instance from
 * the scope. The parameters holder is not passed on.
 */
public final class DatabaseDaoDefinition extends Lambda implements Function2 {
    public static final DatabaseDaoDefinition INSTANCE = new DatabaseDaoDefinition();

    public DatabaseDaoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", it);
        return new StorageRepo((AppDB) scope.a(null, Reflection.a(AppDB.class), null));
    }
}
