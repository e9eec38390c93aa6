/*
 * Koin definition lambda that builds a TaskRepository from the Application and an s2.e instance,
 * both taken from its receiving scope.
 */
package app.di2;

import android.app.Application;
import app.repository.tasks.TaskRepository;
import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class PurchaseManagerDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so this one shared instance is used for every call.
     */
    public static final PurchaseManagerDefinition INSTANCE = new PurchaseManagerDefinition();

    public PurchaseManagerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", it);
        // Each dependency comes from scope.a, called with Reflection.a of its class, and is cast
        // to that class. The Application is looked up first, then s2.e.
        return new TaskRepository((Application) scope.a(null, Reflection.a(Application.class), null), (s2.e) scope.a(null, Reflection.a(s2.e.class), null));
    }
}
