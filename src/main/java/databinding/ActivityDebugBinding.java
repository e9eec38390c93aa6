/*
 * Gives the debug screen direct references to its coordinator root and six buttons, all fixed at
 * construction, and getRoot returns that root for whoever attaches the screen.
 */
package databinding;

import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_debug (DebugActivity): one button per debug action.
 */
public final class ActivityDebugBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final Button btnTimeCheck;

    public final Button cacheBtn;

    public final Button notificationStaleBtn;

    public final Button resetAdsFreeBtn;

    public final Button scheduleNotification;

    public final Button workBtn;

    /**
     * Each argument goes into the field of the same name, and all six buttons share one type, so
     * callers must keep this order or a click lands on the wrong action.
     */
    public ActivityDebugBinding(CoordinatorLayout root, Button btnTimeCheck, Button cacheBtn, Button notificationStaleBtn, Button resetAdsFreeBtn, Button scheduleNotification, Button workBtn) {
        this.root = root;
        this.btnTimeCheck = btnTimeCheck;
        this.cacheBtn = cacheBtn;
        this.notificationStaleBtn = notificationStaleBtn;
        this.resetAdsFreeBtn = resetAdsFreeBtn;
        this.scheduleNotification = scheduleNotification;
        this.workBtn = workBtn;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
