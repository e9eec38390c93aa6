/*
 * Builds a new SearchViewModel from four dependencies resolved from the calling scope: the
 * Application, QuoteRepo, AuthorRepo and StorageRepo.
 */
package app.di2;

import android.app.Application;

import org.koin.core.parameter.ParametersHolder;

import app.search.SearchViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.AuthorRepo;
import repository.QuoteRepo;
import repository.StorageRepo;

public final class FourDependencyViewModelDefinition extends Lambda implements Function2 {
    public static final FourDependencyViewModelDefinition INSTANCE = new FourDependencyViewModelDefinition();

    public FourDependencyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The arguments are resolved left to right, and if any type has no binding, Koin throws
        // before the constructor runs. The three repositories are the shared singletons from
        // RepositoryModule.
        return new SearchViewModel((Application) viewModelScope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (QuoteRepo) viewModelScope.get(Reflection.getOrCreateKotlinClass(QuoteRepo.class), null, null),
                (AuthorRepo) viewModelScope.get(Reflection.getOrCreateKotlinClass(AuthorRepo.class), null, null),
                (StorageRepo) viewModelScope.get(Reflection.getOrCreateKotlinClass(StorageRepo.class), null, null));
    }
}
