package ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.databinding.RequiredViews;

/**
 * View binding of activity_setting (SettingsActivity): the holder of the settings fragment and the
 * toolbar.
 */
public final class SettingBinding implements ViewBinding {
    public final CoordinatorLayout root;

    /** The root again; SettingsActivity passes it in both slots. */
    public final CoordinatorLayout coordinatorLayout;

    public final FrameLayout settingPrefHolder;

    public final MaterialToolbar toolbar;

    public SettingBinding(CoordinatorLayout root, CoordinatorLayout coordinatorLayout, FrameLayout settingPrefHolder, MaterialToolbar toolbar) {
        this.root = root;
        this.coordinatorLayout = coordinatorLayout;
        this.settingPrefHolder = settingPrefHolder;
        this.toolbar = toolbar;
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SettingBinding bind(View view) {
        return new SettingBinding((CoordinatorLayout) view,
                (CoordinatorLayout) view,
                RequiredViews.find(view, R.id.setting_pref_holder),
                RequiredViews.find(view, R.id.toolbar));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
