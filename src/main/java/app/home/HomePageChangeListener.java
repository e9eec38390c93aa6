package app.home;

import app.browser.shared.SharedUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.common.HomeBinding;
import app.layout.LoadingLayoutBinding;

import dg.h_2;

import i7.a_2;

import rocks.tommylee.apps.dailystoicism.ui.home.HomeFragment;

public final class HomePageChangeListener extends ViewPager2.e {
    public final HomeFragment fragment;

    public HomePageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(float offset, int position, int pixels) {
    }

    @Override
    public final void a(int state) {
    }

    @Override
    public final void c(int value) {
        HomeFragment fragment = this.fragment;
        HomeFragment.Companion companion = HomeFragment.Companion;

        HomeBinding binding = fragment.binding;
        h_2.c(binding);
        ConstraintLayout constraintLayout =
            (ConstraintLayout) ((LoadingLayoutBinding) binding.loadingLayout).root;
        h_2.e(
            "binding.loadingLayout.root", constraintLayout);
        constraintLayout.setVisibility(8);

        HomeViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        SharedUtils.launchCoroutine(
            a_2.y(viewModel),
            null, 0, new UpdatePositionJob(value, viewModel, null),
            3);
    }
}
