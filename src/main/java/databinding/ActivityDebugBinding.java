package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.databinding.RequiredViews;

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

    public ActivityDebugBinding(CoordinatorLayout root, Button btnTimeCheck, Button cacheBtn, Button notificationStaleBtn, Button resetAdsFreeBtn, Button scheduleNotification, Button workBtn) {
        this.root = root;
        this.btnTimeCheck = btnTimeCheck;
        this.cacheBtn = cacheBtn;
        this.notificationStaleBtn = notificationStaleBtn;
        this.resetAdsFreeBtn = resetAdsFreeBtn;
        this.scheduleNotification = scheduleNotification;
        this.workBtn = workBtn;
    }

    public static ActivityDebugBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDebugBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_debug, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityDebugBinding bind(View view) {
        return new ActivityDebugBinding((CoordinatorLayout) view,
                RequiredViews.find(view, R.id.btn_time_check),
                RequiredViews.find(view, R.id.cache_btn),
                RequiredViews.find(view, R.id.notification_stale_btn),
                RequiredViews.find(view, R.id.reset_ads_free_btn),
                RequiredViews.find(view, R.id.schedule_notification),
                RequiredViews.find(view, R.id.work_btn));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
