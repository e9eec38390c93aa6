/*
 * Builds, from any context, a ComponentName that points at WorkManager's SystemJobService within
 * the application's package.
 */
package app.work.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import d2.k_2;

public final class SystemJobInfoConverter {

    public final ComponentName a;

    public SystemJobInfoConverter(final Context context) {
        // The application context supplies the package name for the component.
        Context appContext = context.getApplicationContext();
        a = new ComponentName(
            appContext,
            SystemJobService.class);
    }

    public static final int b;

    static {
        b = 0;
        k_2.e("SystemJobInfoConverter");
    }

}
