/*
 * Builds a new HomeQuoteViewModel on each request from the Application, QuoteRepo and
 * VigilanceRepository resolved from the scope.
 */
package app.di2;

import android.app.Application;

import org.koin.core.parameter.ParametersHolder;

import app.home.HomeQuoteViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.QuoteRepo;
import rocks.tommylee.apps.dailystoicism.repository.VigilanceRepository;

public final class VigilanceViewModelDefinition2 extends Lambda implements Function2 {
    public static final VigilanceViewModelDefinition2 INSTANCE = new VigilanceViewModelDefinition2();

    public VigilanceViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // QuoteRepo and VigilanceRepository are RepositoryModule singletons, so every
        // HomeQuoteViewModel shares them. If no earlier lookup has created them, the first call
        // here does.
        return new HomeQuoteViewModel((Application) viewModelScope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (QuoteRepo) viewModelScope.get(Reflection.getOrCreateKotlinClass(QuoteRepo.class), null, null),
                (VigilanceRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(VigilanceRepository.class), null, null));
    }
}
