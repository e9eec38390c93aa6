package app.di2;

import android.app.Application;

import org.koin.core.parameter.ParametersHolder;

import app.home.HomeQuoteViewModel;
import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import repository.QuoteRepo;
import rocks.tommylee.apps.dailystoicism.repository.VigilanceRepository;

/**
 * Builds HomeQuoteViewModel, whatever the class name suggests. QuoteRepo and VigilanceRepository
 * are RepositoryModule singletons shared with other consumers.
 */
public final class VigilanceViewModelDefinition2 extends Lambda implements Function2 {
    public static final VigilanceViewModelDefinition2 INSTANCE = new VigilanceViewModelDefinition2();

    public VigilanceViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f("$this$viewModel", viewModelScope);
        Intrinsics.f("it", it);
        // Lookups run left to right in constructor order: Application, QuoteRepo,
        // VigilanceRepository.
        return new HomeQuoteViewModel((Application) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(Application.class), null),
                (QuoteRepo) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(QuoteRepo.class), null),
                (VigilanceRepository) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(VigilanceRepository.class), null));
    }
}
