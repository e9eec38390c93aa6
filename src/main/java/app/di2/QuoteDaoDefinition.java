package app.di2;

import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import org.koin.core.parameter.ParametersHolder;
import repository.AuthorRepo;
import rocks.tommylee.apps.dailystoicism.database.AppDB;

/**
 * Koin definition, receiver labelled single. It builds an AuthorRepo over the AppDB instance from
 * the scope. The parameters are not used.
 */
public final class QuoteDaoDefinition extends Lambda implements Function2 {
    public static final QuoteDaoDefinition INSTANCE = new QuoteDaoDefinition();

    public QuoteDaoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", it);
        return new AuthorRepo((AppDB) scope.a(null, Reflection.a(AppDB.class), null));
    }
}
