/*
 * Koin view-model definition. invoke resolves five unnamed bindings from the scope (Application,
 * QuoteRepo, AuthorRepo, StorageRepo and TodayRepository) and passes them to a new QuoteViewModel.
 * INSTANCE holds no state, so one object serves every call.
 */
package app.di2;

import android.app.Application;

import app.quote.QuoteViewModel;
import app.repository.tasks.TodayRepository;
import repository.AuthorRepo;
import repository.QuoteRepo;
import repository.StorageRepo;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds app.quote.QuoteViewModel, the quote viewer's view model, from the repositories of
 * RepositoryModule.
 */
public final class QuoteViewModelDefinition extends Lambda implements Function2 {
    public static final QuoteViewModelDefinition INSTANCE = new QuoteViewModelDefinition();

    public QuoteViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The order of the arguments must follow QuoteViewModel's constructor. Each get uses no
        // qualifier and no parameters, so each type needs exactly one unnamed binding in the
        // container, or building the view model fails.
        return new QuoteViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (QuoteRepo) scope.get(Reflection.getOrCreateKotlinClass(QuoteRepo.class), null, null),
                (AuthorRepo) scope.get(Reflection.getOrCreateKotlinClass(AuthorRepo.class), null, null),
                (StorageRepo) scope.get(Reflection.getOrCreateKotlinClass(StorageRepo.class), null, null),
                (TodayRepository) scope.get(Reflection.getOrCreateKotlinClass(TodayRepository.class), null, null));
    }
}
