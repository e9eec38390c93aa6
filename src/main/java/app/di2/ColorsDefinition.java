package app.di2;

import android.content.Context;
import app.alsano.cache.IconFactory;
import ck.Scope;
import cg.Function2;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Koin definition that builds an IconFactory from a Context and two colour values read from
 * R.color resources.
 */
public final class ColorsDefinition extends Lambda implements Function2 {
    public static final ColorsDefinition INSTANCE = new ColorsDefinition();

    public ColorsDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", it);
        Context context = (Context) scope.a(null, Reflection.a(Context.class), null);
        // Context is requested from the scope separately for the factory and for each colour
        // lookup. compatState is never read.
        Context colorContext = (Context) scope.a(null, Reflection.a(Context.class), null);
        Object compatState = d0.a_2.a;
        Integer primaryColor = d0.a_2.d_2.a(colorContext, rocks.tommylee.apps.dailystoicism.R.color.color_primary);
        Integer lightGrayColor = d0.a_2.d_2.a((Context) scope.a(null, Reflection.a(Context.class), null), rocks.tommylee.apps.dailystoicism.R.color.mn_light_gray);
        return new IconFactory(context, primaryColor, lightGrayColor);
    }
}
