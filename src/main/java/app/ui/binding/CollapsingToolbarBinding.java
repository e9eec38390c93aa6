/*
 * Groups the views of a collapsing-toolbar layout as final fields: header and footer images, a tab
 * layout, a toolbar and a pager. The CoordinatorLayout is the root that getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class CollapsingToolbarBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view getRoot hands out; it is set once by the constructor and never replaced.
     */
    public final CoordinatorLayout rootView;

    public final ImageView headerImage;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final ImageView footerImage;

    public final TabLayout tabLayout;

    public final MaterialToolbar toolbar;

    public final ViewPager2 viewPager;

    /**
     * Stores each argument unchanged. headerImage and footerImage share a type, so swapping their
     * positions still compiles but binds the wrong views.
     */
    public CollapsingToolbarBinding(CoordinatorLayout rootView, ImageView headerImage, CollapsingToolbarLayout collapsingToolbar, ImageView footerImage, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.collapsingToolbar = collapsingToolbar;
        this.footerImage = footerImage;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
