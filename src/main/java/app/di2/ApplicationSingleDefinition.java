package app.di2;

import android.app.Application;

import org.koin.core.parameter.ParametersHolder;

import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import state.LibraryState;

/**
 * Builds the LibraryState singleton registered in RepositoryModule from the Application alone.
 */
public final class ApplicationSingleDefinition extends Lambda implements Function2 {
    public static final ApplicationSingleDefinition INSTANCE = new ApplicationSingleDefinition();

    public ApplicationSingleDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f("$this$single", viewModelScope);
        // Caller parameters are never read, so they cannot change what LibraryState is built from.
        Intrinsics.f("it", it);
        return new LibraryState((Application) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(Application.class), null));
    }
}
