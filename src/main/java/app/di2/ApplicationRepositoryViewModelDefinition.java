package app.di2;

import android.app.Application;

import org.koin.core.parameter.ParametersHolder;

import app.author.ui.AuthorViewModel;
import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import repository.AuthorRepo;

/**
 * Builds AuthorViewModel for ViewModelModule. AuthorRepo is a RepositoryModule singleton, so every
 * AuthorViewModel shares one repository.
 */
public final class ApplicationRepositoryViewModelDefinition extends Lambda implements Function2 {
    public static final ApplicationRepositoryViewModelDefinition INSTANCE = new ApplicationRepositoryViewModelDefinition();

    public ApplicationRepositoryViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f("$this$viewModel", viewModelScope);
        Intrinsics.f("it", it);
        // The order of lookups must follow the AuthorViewModel constructor: Application first,
        // then AuthorRepo.
        return new AuthorViewModel((Application) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(Application.class), null),
                (AuthorRepo) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(AuthorRepo.class), null));
    }
}
