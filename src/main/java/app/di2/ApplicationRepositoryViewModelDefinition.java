/*
 * Builds a new AuthorViewModel for a Koin factory definition from the Application and the
 * AuthorRepo resolved from the calling scope.
 */
package app.di2;

import android.app.Application;

import org.koin.core.parameter.ParametersHolder;

import app.author.ui.AuthorViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.AuthorRepo;

public final class ApplicationRepositoryViewModelDefinition extends Lambda implements Function2 {
    public static final ApplicationRepositoryViewModelDefinition INSTANCE = new ApplicationRepositoryViewModelDefinition();

    public ApplicationRepositoryViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // AuthorRepo is a singleton in RepositoryModule. Every AuthorViewModel made here therefore
        // shares one repository, while the view model itself is new on each request from
        // ViewModelModule's factory.
        return new AuthorViewModel((Application) viewModelScope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (AuthorRepo) viewModelScope.get(Reflection.getOrCreateKotlinClass(AuthorRepo.class), null, null));
    }
}
