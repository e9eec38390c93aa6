/*
 * Gives the empty bookmark state fixed references to its text and Lottie animation under a
 * constraint root, all set once by the constructor and returned through getRoot.
 */
package includes;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of empty_bookmark, the empty state of the bookmark list.
 */
public final class EmptyBookmarkBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView emptyBookmarkText;

    public final LottieAnimationView shrugAnimationView;

    /**
     * Arguments map to fields by position, and root is what getRoot returns.
     */
    public EmptyBookmarkBinding(ConstraintLayout root, TextView emptyBookmarkText, LottieAnimationView shrugAnimationView) {
        this.root = root;
        this.emptyBookmarkText = emptyBookmarkText;
        this.shrugAnimationView = shrugAnimationView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
