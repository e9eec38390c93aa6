/*
 * Binds one quote page of the home pager: a CoordinatorLayout root with twelve children found by
 * id. Among them are the author picture and texts, the quote text, and the bookmark, share and
 * speak buttons with their container. The two Group fields are ConstraintLayout groups, which show
 * or hide the views listed for them in the layout all at once.
 */
package rocks.tommylee.apps.dailystoicism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import rocks.tommylee.apps.dailystoicism.R;

/**
 * View binding of fragment_quote_slide (a home page, HomeQuoteFragment): author, quote text, the three
 * buttons and the groups that hide them.
 */
public final class FragmentQuoteSlideBinding implements ViewBinding {
    public final CoordinatorLayout root;

    /**
     * A Group draws nothing itself; changing its visibility changes that of the views it
     * references in the layout.
     */
    public final Group authorGroup;

    public final Group contentGroup;

    public final FloatingActionButton fabBookmark;

    public final ConstraintLayout fabLayout;

    public final FloatingActionButton fabShare;

    public final FloatingActionButton fabSpeak;

    public final ImageView imageAuthor;

    public final ImageView imageVigilanceIcon;

    public final TextView textAuthorJob;

    public final TextView textAuthorName;

    public final TextView textQuoteContent;

    /**
     * Typed as a plain View, so the layout may use any view class for view_divider.
     */
    public final View viewDivider;

    public FragmentQuoteSlideBinding(CoordinatorLayout root, Group authorGroup, Group contentGroup, FloatingActionButton fabBookmark, ConstraintLayout fabLayout, FloatingActionButton fabShare, FloatingActionButton fabSpeak, ImageView imageAuthor, ImageView imageVigilanceIcon, TextView textAuthorJob, TextView textAuthorName, TextView textQuoteContent, View viewDivider) {
        this.root = root;
        this.authorGroup = authorGroup;
        this.contentGroup = contentGroup;
        this.fabBookmark = fabBookmark;
        this.fabLayout = fabLayout;
        this.fabShare = fabShare;
        this.fabSpeak = fabSpeak;
        this.imageAuthor = imageAuthor;
        this.imageVigilanceIcon = imageVigilanceIcon;
        this.textAuthorJob = textAuthorJob;
        this.textAuthorName = textAuthorName;
        this.textQuoteContent = textQuoteContent;
        this.viewDivider = viewDivider;
    }

    public static FragmentQuoteSlideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false keeps the page root as the inflated view, so bind can cast it. The view
     * is added to parent only when attachToParent is true, which then requires a non-null parent.
     */
    public static FragmentQuoteSlideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_quote_slide, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Arguments are positional and several share a type. Swapping fab_share and fab_speak, or two
     * of the text views, would still compile but bind the wrong views.
     */
    public static FragmentQuoteSlideBinding bind(View view) {
        return new FragmentQuoteSlideBinding((CoordinatorLayout) view,
                RequiredViews.find(view, R.id.author_group),
                RequiredViews.find(view, R.id.content_group),
                RequiredViews.find(view, R.id.fab_bookmark),
                RequiredViews.find(view, R.id.fab_layout),
                RequiredViews.find(view, R.id.fab_share),
                RequiredViews.find(view, R.id.fab_speak),
                RequiredViews.find(view, R.id.image_author),
                RequiredViews.find(view, R.id.image_vigilance_icon),
                RequiredViews.find(view, R.id.text_author_job),
                RequiredViews.find(view, R.id.text_author_name),
                RequiredViews.find(view, R.id.text_quote_content),
                RequiredViews.find(view, R.id.view_divider));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
