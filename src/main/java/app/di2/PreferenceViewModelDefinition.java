package app.di2;

import android.app.Application;

import org.koin.core.parameter.ParametersHolder;

import app.home.HomeViewModel;
import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import repository.AuthorRepo;
import repository.QuoteRepo;
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;

/**
 * Builds HomeViewModel, the view model with the most dependencies. QuoteRepo and AuthorRepo come
 * from RepositoryModule and SharedPreferenceRepository from AnalyticsModule, so both modules must
 * be loaded.
 */
public final class PreferenceViewModelDefinition extends Lambda implements Function2 {
    public static final PreferenceViewModelDefinition INSTANCE = new PreferenceViewModelDefinition();

    public PreferenceViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f("$this$viewModel", viewModelScope);
        Intrinsics.f("it", it);
        // Lookups run left to right in constructor order: Application, QuoteRepo, AuthorRepo,
        // SharedPreferenceRepository.
        return new HomeViewModel((Application) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(Application.class), null),
                (QuoteRepo) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(QuoteRepo.class), null),
                (AuthorRepo) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(AuthorRepo.class), null),
                (SharedPreferenceRepository) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(SharedPreferenceRepository.class), null));
    }
}
