/*
 * Hand-written view binding in which the root is the only bound view: bind wraps the given View,
 * and getRoot returns it.
 */
package app.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of loading_layout: the home screen's loading overlay.
 */
public final class LoadingLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    public LoadingLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static LoadingLayoutBinding bind(View view) {
        // The cast throws ClassCastException if the view is not a ConstraintLayout.
        return new LoadingLayoutBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
