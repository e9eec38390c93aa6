/*
 * Koin definition lambda that builds an IconFactory from a Context and two colour ints read from
 * the app's colour resources.
 */
package app.di2;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.alsano.cache.IconFactory;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class ColorsDefinition extends Lambda implements Function2 {
    public static final ColorsDefinition INSTANCE = new ColorsDefinition();

    public ColorsDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This Context is the one handed to the factory itself.
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // Context is requested from the scope separately for the factory and for each colour
        // lookup.
        Context colorContext = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // ContextCompat.getColor returns a packed ARGB int, which is boxed here. It throws
        // Resources.NotFoundException if the resource id does not resolve.
        Integer primaryColor = ContextCompat.getColor(colorContext, rocks.tommylee.apps.dailystoicism.R.color.color_primary);
        // The light gray colour is read the same way, through a third Context lookup.
        Integer lightGrayColor = ContextCompat.getColor((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), rocks.tommylee.apps.dailystoicism.R.color.mn_light_gray);
        // Arguments go in the order context, primary colour, light gray colour, which must match
        // the IconFactory constructor.
        return new IconFactory(context, primaryColor, lightGrayColor);
    }
}
