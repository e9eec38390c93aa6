package app.di2;

import android.app.Application;

import org.koin.core.parameter.ParametersHolder;

import app.bookmark.BookmarkViewModel;
import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import repository.QuoteRepo;
import repository.StorageRepo;

/**
 * Builds BookmarkViewModel for ViewModelModule. QuoteRepo and StorageRepo are RepositoryModule
 * singletons, so each new BookmarkViewModel shares them with the other view models.
 */
public final class ThreeDependencyViewModelDefinition extends Lambda implements Function2 {
    public static final ThreeDependencyViewModelDefinition INSTANCE = new ThreeDependencyViewModelDefinition();

    public ThreeDependencyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f("$this$viewModel", viewModelScope);
        Intrinsics.f("it", it);
        // Lookups run left to right in constructor order: Application, QuoteRepo, StorageRepo.
        return new BookmarkViewModel((Application) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(Application.class), null),
                (QuoteRepo) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(QuoteRepo.class), null),
                (StorageRepo) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(StorageRepo.class), null));
    }
}
