/*
 * Builds a new HomeViewModel for each request from the Application, QuoteRepo, AuthorRepo and
 * SharedPreferenceRepository found in scope.
 */
package app.di2;

import android.app.Application;

import org.koin.core.parameter.ParametersHolder;

import app.home.HomeViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.AuthorRepo;
import repository.QuoteRepo;
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;

public final class PreferenceViewModelDefinition extends Lambda implements Function2 {
    public static final PreferenceViewModelDefinition INSTANCE = new PreferenceViewModelDefinition();

    public PreferenceViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The view model is new on every call, but its three repositories are singletons: two come
        // from RepositoryModule and SharedPreferenceRepository comes from AnalyticsModule. All
        // HomeViewModel instances therefore share the same repository objects.
        return new HomeViewModel((Application) viewModelScope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (QuoteRepo) viewModelScope.get(Reflection.getOrCreateKotlinClass(QuoteRepo.class), null, null),
                (AuthorRepo) viewModelScope.get(Reflection.getOrCreateKotlinClass(AuthorRepo.class), null, null),
                (SharedPreferenceRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(SharedPreferenceRepository.class), null, null));
    }
}
