package app.di2;

import java.util.ArrayList;

import platform.PlatformModules;
import sf.Unit;
import zj.Module;

/**
 * Holds this package's modules together with PlatformModules.modules. The list is built once,
 * during class initialization, which the JVM runs at most once.
 */
public final class AppModules {
    public static final ArrayList modules;

    static {
        Module viewModelModule = a8.e.a0(ViewModelModule.INSTANCE);
        Module repositoryModule = a8.e.a0(RepositoryModule.INSTANCE);
        Module analyticsModule = a8.e.a0(AnalyticsModule.INSTANCE);
        // module without any definitions
        Module emptyModule = new Module(false);
        Unit unit = Unit.INSTANCE;
        ArrayList list = tf.r_2.k1(viewModelModule, tf.r_2.k1(emptyModule, tf.r_2.k1(repositoryModule,
                a8.e.X(new Module[]{a8.e.a0(DatabaseModule.INSTANCE), analyticsModule}))));
        modules = tf.r_2.k1(PlatformModules.modules, list);
    }
}
