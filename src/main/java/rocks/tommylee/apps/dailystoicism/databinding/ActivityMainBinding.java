/*
 * Holds the main activity layout's drawer root, toolbar, drawer slider and banner container,
 * reached through inflate or bind. bind looks up the three children by id. The constructor stores
 * the one root under two fields, root and drawerLayout, so both always refer to the same
 * DrawerLayout.
 */
package rocks.tommylee.apps.dailystoicism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import rocks.tommylee.apps.dailystoicism.R;

/**
 * View binding of activity_main (MainActivity): the drawer root, its toolbar, drawer slider and the
 * banner container.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final DrawerLayout root;

    /** The root itself, under the name MainActivity uses. */
    public final DrawerLayout drawerLayout;

    public final Toolbar toolbarWidget;

    public final MaterialDrawerSliderView slider;

    public final FrameLayout adBannerContainer;

    public ActivityMainBinding(DrawerLayout root, Toolbar toolbarWidget, MaterialDrawerSliderView slider, FrameLayout adBannerContainer) {
        this.root = root;
        this.drawerLayout = root;
        this.toolbarWidget = toolbarWidget;
        this.slider = slider;
        this.adBannerContainer = adBannerContainer;
    }

    /**
     * With no parent, the root's layout attributes are not turned into layout params.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself. It is added here only when attachToParent is
     * true, which then needs a non-null parent.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityMainBinding bind(View view) {
        // Throws ClassCastException if the layout root is not a DrawerLayout.
        return new ActivityMainBinding((DrawerLayout) view, RequiredViews.find(view, R.id.toolbarWidget),
                RequiredViews.find(view, R.id.slider), RequiredViews.find(view, R.id.ad_banner_container));
    }

    @Override
    public DrawerLayout getRoot() {
        return root;
    }
}
