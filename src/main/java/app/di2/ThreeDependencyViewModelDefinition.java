/*
 * Builds a new BookmarkViewModel for each request from the Application, QuoteRepo and StorageRepo
 * resolved from the scope.
 */
package app.di2;

import android.app.Application;

import org.koin.core.parameter.ParametersHolder;

import app.bookmark.BookmarkViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.QuoteRepo;
import repository.StorageRepo;

public final class ThreeDependencyViewModelDefinition extends Lambda implements Function2 {
    public static final ThreeDependencyViewModelDefinition INSTANCE = new ThreeDependencyViewModelDefinition();

    public ThreeDependencyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // QuoteRepo and StorageRepo are RepositoryModule singletons, so every BookmarkViewModel
        // holds the same repository objects that SearchViewModel receives.
        return new BookmarkViewModel((Application) viewModelScope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (QuoteRepo) viewModelScope.get(Reflection.getOrCreateKotlinClass(QuoteRepo.class), null, null),
                (StorageRepo) viewModelScope.get(Reflection.getOrCreateKotlinClass(StorageRepo.class), null, null));
    }
}
