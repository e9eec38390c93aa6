package app.di2;

import android.app.Application;
import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import org.koin.core.parameter.ParametersHolder;
import rocks.tommylee.apps.dailystoicism.ui.pause.repository.PauseRepository;

/**
 * Koin definition, receiver labelled single. It builds a PauseRepository whose only dependency is
 * the Application from the scope. The parameters are not used.
 */
public final class PauseRepositoryDefinition extends Lambda implements Function2 {
    public static final PauseRepositoryDefinition INSTANCE = new PauseRepositoryDefinition();

    public PauseRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", it);
        return new PauseRepository((Application) scope.a(null, Reflection.a(Application.class), null));
    }
}
