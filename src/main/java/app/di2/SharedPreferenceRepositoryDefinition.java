/*
 * Koin singleton definition whose invoke looks up the unnamed Context, CrashlyticsManager and
 * SharedPreferences bindings and builds one SharedPreferenceRepository from them. The
 * SharedPreferences is whatever the container binds for that type, such as the default file that
 * SharedPreferencesDefinition returns. The ParametersHolder is only checked for null.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import rocks.tommylee.apps.dailystoicism.analytic.CrashlyticsManager;
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds SharedPreferenceRepository from the Context, CrashlyticsManager and SharedPreferences
 * bound in this module.
 */
public final class SharedPreferenceRepositoryDefinition extends Lambda implements Function2 {
    public static final SharedPreferenceRepositoryDefinition INSTANCE = new SharedPreferenceRepositoryDefinition();

    public SharedPreferenceRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The three lookups run in argument order when the singleton is first created, so all
        // three types must already be bound by then.
        return new SharedPreferenceRepository((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (CrashlyticsManager) scope.get(Reflection.getOrCreateKotlinClass(CrashlyticsManager.class), null, null),
                (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
