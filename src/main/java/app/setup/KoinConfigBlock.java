package app.setup;

import app.browser.shared.e;

import android.content.Context;
import android.content.res.AssetManager;

import app.di2.AppModules;
import app.logging.DebugLogger;

import cg.l_2;

import dg.h_2;
import dg.i;
import dg.w_2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;

import org.koin.core.KoinApplication;

import rocks.tommylee.apps.dailystoicism.App;

import logging.b_2;

/**
 * Koin start-up block: installs the logger, declares the Android context, loads
 * assets/koin.properties when present and loads the app modules.
 */
public final class KoinConfigBlock extends i implements l_2 {
    public final App app;

    public KoinConfigBlock(App app) {
        super(1);
        this.app = app;
    }

    /**
     * Order matters: the logger is installed first so later steps log through it, and the context
     * is declared before the property step resolves Context from the container.
     */
    @Override  public final Object j(Object p1) {
        b_2 error = b_2.ERROR;
        KoinApplication it = (KoinApplication) p1;

        b_2 info = b_2.INFO;

        h_2.f("$this$startKoin", it);
        tj.a_2 koin = it.a;
        DebugLogger logger = new DebugLogger();
        koin.d = logger;

        App context = app;
        h_2.f("androidContext", context);

        if (it.a.d.d(info)) {
            it.a.d.c("[init] declare Android Context");
        }

        it.a.a(e.W(e.a0(new pj.b_2(context))), true);

        Properties properties = new Properties();
        // This lookup is outside the try, so a failure here is not caught by the handlers below.
        Context androidContext = (Context) it.a.a.b.a(null, w_2.a(Context.class), null);
        try {
            AssetManager assets = androidContext.getAssets();

            boolean extracts_field = false;

            if (assets != null) {
                // Lists the asset root; with no koin.properties the step only logs at INFO and
                // moves on.
                String[] list1 = assets.list("");
                if (list1 != null) {
                    extracts_field = tf.h_2.S("koin.properties", list1);
                }
            }

            if (!extracts_field) {
                if (it.a.d.d(info)) {
                    it.a.d.c("[Android-Properties] no assets/koin.properties file to load");
                }
            } else {
                try {
                    InputStream open = androidContext.getAssets().open("koin.properties");

                    // closeCause passes a load failure to m7.a_2.n, which runs on every path so
                    // the stream is closed.
                    Throwable closeCause = null;
                    try {
                        InputStream inputStream = (InputStream) open;
                        properties.load(inputStream);
                        sf.h_2 unit = sf.h_2.a;
                    } catch (Throwable loadError) {
                        closeCause = loadError;
                        throw loadError;
                    } finally {
                        m7.a_2.n(open, closeCause);
                    }

                    sf.h_2 unit = sf.h_2.a;

                    ba.a_2.v(it.a.c, properties);

                    if (it.a.d.d(info)) {
                        it.a.d.c(
                                "[Android-Properties] loaded " + unit + " properties from assets/koin.properties");
                    }
                } catch (Exception bindError) {
                    it.a.d.b("[Android-Properties] error for binding properties : " + bindError, error);
                }
            }
        } catch (Exception loadFailure) {
            it.a.d.b("[Android-Properties] error while loading properties from assets/koin.properties : "
                    + loadFailure, error);
        }

        ArrayList modules = AppModules.modules;
        h_2.f("modules", modules);
        // Timing is measured only when INFO is enabled; both branches load the same modules with
        // it.b.
        if (it.a.d.d(info)) {
            long now = System.nanoTime();
            {
                it.a.a(modules, it.b);
            }
            sf.h_2 unit = sf.h_2.a;
            long end = System.nanoTime() - now;
            // Nanoseconds to milliseconds, e.g. 2,500,000 ns / 1e6 = 2.5 ms.
            double span_time_ms = end / 1E06;
            sf.e ret_pair = new sf.e<>(unit, span_time_ms);

            double ms = ((Number) ret_pair.w).doubleValue();
            // The count is the size of it.a.b.x after loading.
            int count = ((Map) it.a.b.x).size();
            it.a.d.c("loaded " + count + " definitions - " + ms + " ms");
        } else {
            it.a.a(modules, it.b);
        }

        return sf.h_2.a;
    }
}
