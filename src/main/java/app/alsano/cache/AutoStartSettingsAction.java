/*
 * When invoked, tries to open a vendor auto-start settings screen through an explicit component
 * intent. The callback argument is ignored.
 */
package app.alsano.cache;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import core.UnitValue;

import functions.AuthorCallback;

import lang.BaseLambda;

public final class AutoStartSettingsAction extends BaseLambda implements AuthorCallback {

    public final Context context;

    public AutoStartSettingsAction(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object object) {
        Intent intent = new Intent();
        // If a device has no such activity, startActivity throws ActivityNotFoundException. The
        // catch prints the trace instead of crashing the caller.
        try {
            // Opens the MIUI auto-start management screen
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The unit value is returned whether or not the launch succeeded.
        return UnitValue.INSTANCE;
    }
}
