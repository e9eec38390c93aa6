/*
 * Koin definition lambda that creates a PauseRepository bound to the Application found in the
 * scope that Koin passes as the receiver.
 */
package app.di2;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import rocks.tommylee.apps.dailystoicism.ui.pause.repository.PauseRepository;

public final class PauseRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final PauseRepositoryDefinition INSTANCE = new PauseRepositoryDefinition();

    public PauseRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Throws before any lookup if Koin supplies a null scope or parameters holder, and the
        // quoted label appears in the message.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin throws if no Application is registered.
        return new PauseRepository((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
