package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.databinding.RequiredViews;

/**
 * View binding of activity_book_viewer (ReadViewerActivity). The expandable-FAB views are typed by their
 * base classes (FloatingActionButton, ViewGroup); callers cast them to ExpandableFab and
 * ExpandableFabLayout.
 */
public final class ReadViewerBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final FrameLayout adBannerContainer;

    public final ScrollingPagerIndicator pagerIndicator;

    public final FloatingActionButton fabOptionsHead;

    /** viewer_expandable_layout, the ExpandableFabLayout that holds the FAB options. */
    public final ViewGroup binding;

    public final ViewPager2 viewPager;

    /** The same view as viewPager, under the name other callers read. */
    public final ViewPager2 pager;

    public ReadViewerBinding(CoordinatorLayout rootLayout, FrameLayout adBannerContainer, ScrollingPagerIndicator pagerIndicator, FloatingActionButton fabOptionsHead, ViewGroup binding, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.adBannerContainer = adBannerContainer;
        this.pagerIndicator = pagerIndicator;
        this.fabOptionsHead = fabOptionsHead;
        this.binding = binding;
        this.viewPager = viewPager;
        this.pager = viewPager;
    }

    public static ReadViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReadViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_book_viewer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ReadViewerBinding bind(View view) {
        return new ReadViewerBinding((CoordinatorLayout) view,
                RequiredViews.find(view, R.id.ad_banner_container),
                RequiredViews.find(view, R.id.dots_indicator),
                RequiredViews.find(view, R.id.fab_options_head),
                RequiredViews.find(view, R.id.viewer_expandable_layout),
                RequiredViews.find(view, R.id.viewpager));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
