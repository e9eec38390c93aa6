package app.di2;

import android.app.Application;

import org.koin.core.parameter.ParametersHolder;

import app.search.SearchViewModel;
import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import repository.AuthorRepo;
import repository.QuoteRepo;
import repository.StorageRepo;

/**
 * Builds SearchViewModel from Application plus three RepositoryModule singletons: QuoteRepo,
 * AuthorRepo and StorageRepo. Each new SearchViewModel shares those repositories with the other
 * view models.
 */
public final class FourDependencyViewModelDefinition extends Lambda implements Function2 {
    public static final FourDependencyViewModelDefinition INSTANCE = new FourDependencyViewModelDefinition();

    public FourDependencyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f("$this$viewModel", viewModelScope);
        Intrinsics.f("it", it);
        // Lookups run left to right, matching the constructor order.
        return new SearchViewModel((Application) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(Application.class), null),
                (QuoteRepo) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(QuoteRepo.class), null),
                (AuthorRepo) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(AuthorRepo.class), null),
                (StorageRepo) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(StorageRepo.class), null));
    }
}
