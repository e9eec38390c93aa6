/*
 * Binds the home fragment layout, including two included sub-layouts that get bindings of their
 * own. bind finds each child by id, wraps the loading_layout and banner views in
 * LoadingLayoutBinding and BannerBinding, and passes the rest as typed views. The constructor
 * copies the pager into both viewpagerQuotes and viewPager, so the two fields always name the same
 * ViewPager2.
 */
package rocks.tommylee.apps.dailystoicism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import ads.BannerBinding;
import app.layout.LoadingLayoutBinding;

import rocks.tommylee.apps.dailystoicism.R;

/**
 * View binding of fragment_home_view_pager (HomeFragment): the quote pager, its footer (filter label and
 * page index), the banner and the loading overlay.
 */
public final class FragmentHomeViewPagerBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Nested binding over the included loading overlay, built from the view with id
     * loading_layout.
     */
    public final LoadingLayoutBinding loadingLayout;

    public final ViewPager2 viewpagerQuotes;

    public final TextView filterLabel;

    public final TextView textProgress;

    public final LinearLayout layoutFooter;

    /**
     * Nested binding over the included banner, built from the view with id banner.
     */
    public final BannerBinding banner;

    /** The same view as viewpagerQuotes, under the name other callers read. */
    public final ViewPager2 viewPager;

    public FragmentHomeViewPagerBinding(ConstraintLayout root, LoadingLayoutBinding loadingLayout, ViewPager2 viewpagerQuotes, TextView filterLabel, TextView textProgress, LinearLayout layoutFooter, BannerBinding banner) {
        this.root = root;
        this.loadingLayout = loadingLayout;
        this.viewpagerQuotes = viewpagerQuotes;
        this.filterLabel = filterLabel;
        this.textProgress = textProgress;
        this.layoutFooter = layoutFooter;
        this.banner = banner;
        this.viewPager = viewpagerQuotes;
    }

    public static FragmentHomeViewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent only for layout params. attachToRoot stays false, so the inflated root, not
     * parent, reaches bind, and the view is added afterwards when attachToParent is true.
     */
    public static FragmentHomeViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_home_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a ConstraintLayout. Both nested bindings are built before the constructor
     * runs.
     */
    public static FragmentHomeViewPagerBinding bind(View view) {
        return new FragmentHomeViewPagerBinding((ConstraintLayout) view,
                LoadingLayoutBinding.bind(RequiredViews.find(view, R.id.loading_layout)),
                RequiredViews.find(view, R.id.viewpager_quotes),
                RequiredViews.find(view, R.id.filter_label),
                RequiredViews.find(view, R.id.text_progress),
                RequiredViews.find(view, R.id.layout_footer),
                BannerBinding.bind(RequiredViews.find(view, R.id.banner)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
