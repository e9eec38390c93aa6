package includes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.databinding.RequiredViews;

/**
 * View binding of empty_bookmark, the empty state of the bookmark list.
 */
public final class EmptyBookmarkBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView emptyBookmarkText;

    public final LottieAnimationView shrugAnimationView;

    public EmptyBookmarkBinding(ConstraintLayout root, TextView emptyBookmarkText, LottieAnimationView shrugAnimationView) {
        this.root = root;
        this.emptyBookmarkText = emptyBookmarkText;
        this.shrugAnimationView = shrugAnimationView;
    }

    public static EmptyBookmarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyBookmarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.empty_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static EmptyBookmarkBinding bind(View view) {
        return new EmptyBookmarkBinding((ConstraintLayout) view,
                RequiredViews.find(view, R.id.empty_bookmark_text),
                RequiredViews.find(view, R.id.shrug_animation_view));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
