/*
 * Reacts to a page being selected in the home ViewPager2 by hiding the loading overlay and
 * reporting the new position to the fragment's view model. Scroll offset and scroll-state
 * callbacks are left empty.
 */
package app.home;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import rocks.tommylee.apps.dailystoicism.databinding.FragmentHomeViewPagerBinding;
import app.layout.LoadingLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import rocks.tommylee.apps.dailystoicism.ui.home.HomeFragment;

public final class HomePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HomeFragment fragment;

    public HomePageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int pixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int value) {
        HomeFragment fragment = this.fragment;
        HomeFragment.Companion companion = HomeFragment.Companion;

        FragmentHomeViewPagerBinding binding = fragment.getBinding();
        // Throws if the fragment's binding is null, so this must not be reached after the view
        // binding is cleared.
        Intrinsics.checkNotNull(binding);
        ConstraintLayout constraintLayout =
            (ConstraintLayout) ((LoadingLayoutBinding) binding.loadingLayout).root;
        Intrinsics.checkNotNullExpressionValue(
            constraintLayout, "binding.loadingLayout.root");
        // 8 is View.GONE, so the overlay is removed from layout, not just made transparent, on
        // every selection.
        constraintLayout.setVisibility(8);

        HomeViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        viewModel.updatePosition(value);
    }
}
