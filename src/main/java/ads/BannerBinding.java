/*
 * Wraps an already inflated ConstraintLayout as a ViewBinding whose only view is its root; the
 * constructor and bind both just store it.
 */
package ads;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of banner: the strip under the home pager.
 */
public final class BannerBinding implements ViewBinding {
    public final ConstraintLayout root;

    public BannerBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static BannerBinding bind(View view) {
        // A view of any other type fails this cast with ClassCastException.
        return new BannerBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
