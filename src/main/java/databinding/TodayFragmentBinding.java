package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.databinding.RequiredViews;

/**
 * View binding of today_fragment (TodayFragment): today's quote and its four FAB options.
 */
public final class TodayFragmentBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final FabOption fabBookmark;

    public final FabOption fabFullscreen;

    public final FabOption fabShare;

    public final FabOption fabSpeak;

    public final ImageView imageQuote;

    public final ScrollView layoutContainer;

    /** The root again; TodayFragment passes it in both slots. */
    public final CoordinatorLayout layoutToday;

    public final ExpandableFabLayout layoutTodayFabExpandable;

    public final TextView textTodayAuthor;

    public final TextView textTodayContent;

    public final View viewDivider;

    public TodayFragmentBinding(CoordinatorLayout root, FabOption fabBookmark, FabOption fabFullscreen, FabOption fabShare, FabOption fabSpeak, ImageView imageQuote, ScrollView layoutContainer, CoordinatorLayout layoutToday, ExpandableFabLayout layoutTodayFabExpandable, TextView textTodayAuthor, TextView textTodayContent, View viewDivider) {
        this.root = root;
        this.fabBookmark = fabBookmark;
        this.fabFullscreen = fabFullscreen;
        this.fabShare = fabShare;
        this.fabSpeak = fabSpeak;
        this.imageQuote = imageQuote;
        this.layoutContainer = layoutContainer;
        this.layoutToday = layoutToday;
        this.layoutTodayFabExpandable = layoutTodayFabExpandable;
        this.textTodayAuthor = textTodayAuthor;
        this.textTodayContent = textTodayContent;
        this.viewDivider = viewDivider;
    }

    public static TodayFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TodayFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.today_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TodayFragmentBinding bind(View view) {
        return new TodayFragmentBinding((CoordinatorLayout) view,
                RequiredViews.find(view, R.id.fab_bookmark),
                RequiredViews.find(view, R.id.fab_fullscreen),
                RequiredViews.find(view, R.id.fab_share),
                RequiredViews.find(view, R.id.fab_speak),
                RequiredViews.find(view, R.id.image_quote),
                RequiredViews.find(view, R.id.layout_container),
                (CoordinatorLayout) view,
                RequiredViews.find(view, R.id.layout_today_fab_expandable),
                RequiredViews.find(view, R.id.text_today_author),
                RequiredViews.find(view, R.id.text_today_content),
                RequiredViews.find(view, R.id.view_divider));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
