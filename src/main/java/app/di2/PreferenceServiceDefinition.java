/*
 * Creates the TodayRepository singleton from two other singletons, StorageRepo and
 * SharedPreferenceRepository, resolved from the scope.
 */
package app.di2;

import org.koin.core.parameter.ParametersHolder;

import app.repository.tasks.TodayRepository;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.StorageRepo;
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;

public final class PreferenceServiceDefinition extends Lambda implements Function2 {
    public static final PreferenceServiceDefinition INSTANCE = new PreferenceServiceDefinition();

    public PreferenceServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // StorageRepo is bound in RepositoryModule and SharedPreferenceRepository in
        // AnalyticsModule. Both modules must be loaded into the same Koin container, as the
        // AppModules list does.
        return new TodayRepository((StorageRepo) viewModelScope.get(Reflection.getOrCreateKotlinClass(StorageRepo.class), null, null),
                (SharedPreferenceRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(SharedPreferenceRepository.class), null, null));
    }
}
