package databinding;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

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

    public final ViewPager2 pager;

    public ReadViewerBinding(CoordinatorLayout rootLayout, FrameLayout adBannerContainer, ScrollingPagerIndicator pagerIndicator, FloatingActionButton fabOptionsHead, ViewGroup binding, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.adBannerContainer = adBannerContainer;
        this.pagerIndicator = pagerIndicator;
        this.fabOptionsHead = fabOptionsHead;
        this.binding = binding;
        this.pager = viewPager;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
