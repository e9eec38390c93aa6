/*
 * Creates the BookRepository singleton registered in RepositoryModule, passing only the
 * Application resolved from the scope.
 */
package app.di2;

import android.app.Application;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.BookRepository;

public final class ApplicationSingleDefinition extends Lambda implements Function2 {
    public static final ApplicationSingleDefinition INSTANCE = new ApplicationSingleDefinition();

    public ApplicationSingleDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin runs this once per container, because the binding's SingleInstanceFactory caches
        // the result; later lookups of BookRepository reuse that object.
        return new BookRepository((Application) viewModelScope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
