/*
 * Holds the views of a layout with an expandable floating menu: a ViewPager2 with a
 * ScrollingPagerIndicator, an ExpandableFab with four FabOption entries, a title text and a
 * FrameLayout. getRoot returns rootView, the outer CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.nambimobile.widgets.efab.ExpandableFab;
import com.nambimobile.widgets.efab.FabOption;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FabMenuBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout rootView;

    public final FrameLayout frameLayout;

    public final ScrollingPagerIndicator pagerIndicator;

    public final FabOption firstFabOption;

    public final FabOption secondFabOption;

    public final ExpandableFab expandableFab;

    public final FabOption thirdFabOption;

    public final FabOption fourthFabOption;

    /**
     * A CoordinatorLayout distinct from rootView; getRoot does not return it.
     */
    public final CoordinatorLayout contentLayout;

    public final ViewPager2 viewPager;

    public final AppCompatTextView titleText;

    /**
     * The expandableFab argument sits between the second and third options. All four options share
     * the FabOption type, so misplacing one compiles but binds the wrong view.
     */
    public FabMenuBinding(CoordinatorLayout rootView, FrameLayout frameLayout, ScrollingPagerIndicator pagerIndicator, FabOption firstFabOption, FabOption secondFabOption, ExpandableFab expandableFab, FabOption thirdFabOption, FabOption fourthFabOption, CoordinatorLayout contentLayout, ViewPager2 viewPager, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.pagerIndicator = pagerIndicator;
        this.firstFabOption = firstFabOption;
        this.secondFabOption = secondFabOption;
        this.expandableFab = expandableFab;
        this.thirdFabOption = thirdFabOption;
        this.fourthFabOption = fourthFabOption;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.titleText = titleText;
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
