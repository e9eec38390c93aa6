package app.di2;

import org.koin.core.parameter.ParametersHolder;

import app.repository.tasks.TodayRepository;
import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import repository.StorageRepo;
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;

/**
 * Builds the TodayRepository singleton. StorageRepo comes from RepositoryModule and
 * SharedPreferenceRepository from AnalyticsModule, so both modules must be loaded for this to
 * resolve.
 */
public final class PreferenceServiceDefinition extends Lambda implements Function2 {
    public static final PreferenceServiceDefinition INSTANCE = new PreferenceServiceDefinition();

    public PreferenceServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f("$this$single", viewModelScope);
        Intrinsics.f("it", it);
        return new TodayRepository((StorageRepo) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(StorageRepo.class), null),
                (SharedPreferenceRepository) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(SharedPreferenceRepository.class), null));
    }
}
