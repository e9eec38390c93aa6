/*
 * Koin start-up block, run with the KoinApplication as receiver; the order of its steps matters.
 * The logger is installed first, so every later isAt and info call goes through DebugLogger. The
 * Android context must be declared before the properties step, because that step resolves Context
 * back out of Koin. Modules load last, timed only when INFO logging is enabled.
 */
package app.setup;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.res.AssetManager;

import app.di2.AppModules;
import app.logging.DebugLogger;

import kotlin.collections.ArraysKt;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.registry.PropertyRegistryExtKt;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;

import org.koin.core.KoinApplication;

import rocks.tommylee.apps.dailystoicism.App;

import org.koin.core.logger.Level;

/**
 * Koin start-up block: installs the logger, declares the Android context, loads
 * assets/koin.properties when present and loads the app modules.
 */
public final class KoinConfigBlock extends Lambda<Unit> implements Function1<KoinApplication, Unit> {
    public final App app;

    public KoinConfigBlock(App app) {
        super(1);
        this.app = app;
    }

    @Override  public final Unit invoke(KoinApplication p1) {
        Level error = Level.ERROR;
        KoinApplication it = (KoinApplication) p1;

        Level info = Level.INFO;

        Intrinsics.checkNotNullParameter(it, "$this$startKoin");
        Koin koin = it.getKoin();
        DebugLogger logger = new DebugLogger();
        koin.setupLogger(logger);

        App context = app;
        Intrinsics.checkNotNullParameter(context, "androidContext");

        // Koin log calls are guarded by isAt(info) so the message string is built only when that
        // level is enabled.
        if (it.getKoin().getLogger().isAt(info)) {
            it.getKoin().getLogger().info("[init] declare Android Context");
        }

        KoinExtKt.androidContext(it, context);

        Properties properties = new Properties();
        // Context comes from the Koin container, so this lookup relies on the androidContext
        // declaration above.
        Context androidContext = (Context) it.getKoin().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        try {
            AssetManager assets = androidContext.getAssets();

            boolean extracts_field = false;

            // A null AssetManager or a null asset listing leaves the flag false, which is handled
            // the same as a missing koin.properties.
            if (assets != null) {
                String[] list1 = assets.list("");
                if (list1 != null) {
                    extracts_field = ArraysKt.contains(list1, "koin.properties");
                }
            }

            // With no koin.properties among the root assets, nothing is loaded or saved and only
            // an info line is logged.
            if (!extracts_field) {
                if (it.getKoin().getLogger().isAt(info)) {
                    it.getKoin().getLogger().info("[Android-Properties] no assets/koin.properties file to load");
                }
            } else {
                try {
                    InputStream open = androidContext.getAssets().open("koin.properties");

                    // closeCause passes a load failure to CloseableKt.closeFinally, which runs on every path so
                    // the stream is closed.
                    Throwable closeCause = null;
                    try {
                        InputStream inputStream = (InputStream) open;
                        properties.load(inputStream);
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable loadError) {
                        // The failure is recorded for closeFinally and rethrown, so the
                        // saveProperties call below is skipped and the inner catch logs the error.
                        closeCause = loadError;
                        throw loadError;
                    } finally {
                        CloseableKt.closeFinally(open, closeCause);
                    }

                    PropertyRegistryExtKt.saveProperties(it.getKoin().getPropertyRegistry(), properties);

                    if (it.getKoin().getLogger().isAt(info)) {
                        it.getKoin().getLogger().info(
                                "[Android-Properties] loaded " + properties.size() + " properties from assets/koin.properties");
                    }
                } catch (Exception bindError) {
                    it.getKoin().getLogger().log(error, "[Android-Properties] error for binding properties : " + bindError);
                }
            }
        } catch (Exception loadFailure) {
            it.getKoin().getLogger().log(error, "[Android-Properties] error while loading properties from assets/koin.properties : "
                    + loadFailure);
        }

        ArrayList modules = AppModules.modules;
        Intrinsics.checkNotNullParameter(modules, "modules");
        // Both branches load the same modules; the INFO branch also measures the time taken and
        // reports a definition count.
        if (it.getKoin().getLogger().isAt(info)) {
            long now = System.nanoTime();
            {
                it.modules(modules);
            }
            Unit unit = Unit.INSTANCE;
            long end = System.nanoTime() - now;
            // Elapsed nanoseconds are turned into milliseconds, for example 2,500,000 ns / 1E06 =
            // 2.5 ms.
            double span_time_ms = end / 1E06;
            Pair ret_pair = new Pair<>(unit, span_time_ms);

            double ms = ((Number) ret_pair.getSecond()).doubleValue();
            // The count is the size of the instance registry after loading.
            int count = it.getKoin().getInstanceRegistry().getInstances().size();
            it.getKoin().getLogger().info("loaded " + count + " definitions - " + ms + " ms");
        } else {
            it.modules(modules);
        }

        return Unit.INSTANCE;
    }
}
