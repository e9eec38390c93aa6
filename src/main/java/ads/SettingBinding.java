package ads;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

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

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
