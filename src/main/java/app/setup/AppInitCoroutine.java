/*
 * Coroutine body that sets up shared app services from the App. It builds a TimeService and an
 * IdAccessFlags, stores both in AppServices static fields, and makes sure the post-init callback
 * list exists. It then reads the package's last update time, and r returns the unit value.
 */
package app.setup;

import app.browser.shared.z;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.services.AppServices;
import app.services.IdAccessFlags;
import app.services.TimeService;

import cg.p_2;

import java.util.ArrayList;

import kotlin.coroutines.d_2;

import pi.b0;

import rocks.tommylee.apps.dailystoicism.App;

import sf.h_2;

import wf.e;
import wf.i;

@e(c = "rocks.tommylee.apps.dailystoicism.App$initDependencies$1", f = "App.kt", l = {}, m = "invokeSuspend")
public final class AppInitCoroutine extends i implements p_2 {
    public final App app;

    @SuppressWarnings("unchecked") public AppInitCoroutine(App app, d_2<? super AppInitCoroutine> completion) {
        super(2, (d_2) completion);
        this.app = app;
    }

    @Override
    public final d_2<h_2> a(Object value, d_2<?> completion) {
        return (d_2<h_2>) (d_2) new AppInitCoroutine(app, (d_2) completion);
    }

    @Override  public final Object q(Object p1, Object p2) {
        b0 scope = (b0) p1;
        d_2 completion = (d_2) p2;
        return ((AppInitCoroutine) (Object) a((Object) scope, completion)).r((Object) h_2.a);
    }

    @Override
    public final Object r(Object ignored) {
        z.e0(ignored);

        App app = this.app;

        TimeService timer = new TimeService(app);
        AppServices.timeService = timer;

        IdAccessFlags idAccessFlags = new IdAccessFlags(app);
        AppServices.idAccessFlags = idAccessFlags;

        // The list is created only when absent, so callbacks already registered before this runs
        // are kept.
        if (AppServices.postInitCallbacks == null) {
            AppServices.postInitCallbacks = new ArrayList<>();
        }

        // If the package lookup fails the exception is swallowed and now stays 0.
        long now = 0L;
        PackageManager pm = app.getPackageManager();
        try {
            String packName = app.getPackageName();
            PackageInfo foundPack = pm.getPackageInfo(packName, 0);
            now = foundPack.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return h_2.a;
    }
}
