/*
 * Koin singleton definition that resolves the unnamed Context binding and returns
 * PreferenceManager's default SharedPreferences for it.
 */
package app.di2;

import android.content.Context;

import androidx.preference.PreferenceManager;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the app's default SharedPreferences, the file the settings screen writes (theme_pref,
 * DAILY_NOTIFICATION, NOTIFICATION_HOUR...) and App and the scheduler read.
 */
public final class SharedPreferencesDefinition extends Lambda implements Function2 {
    public static final SharedPreferencesDefinition INSTANCE = new SharedPreferencesDefinition();

    public SharedPreferencesDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The default file's name comes from the context's package name, so any Context of the app
        // gives the same preferences. The single definition then reuses that one instance.
        return PreferenceManager.getDefaultSharedPreferences((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
