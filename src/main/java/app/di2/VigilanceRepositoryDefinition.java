/*
 * Creates the VigilanceRepository singleton registered in RepositoryModule; it has no dependencies
 * and reads nothing from the scope.
 */
package app.di2;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rocks.tommylee.apps.dailystoicism.repository.VigilanceRepository;

public final class VigilanceRepositoryDefinition extends Lambda implements Function2 {
    public static final VigilanceRepositoryDefinition INSTANCE = new VigilanceRepositoryDefinition();

    public VigilanceRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new object on each call, but Koin makes this call only once per container because the
        // binding is a SingleInstanceFactory.
        return new VigilanceRepository();
    }
}
