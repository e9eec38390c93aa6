package databinding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_poem_viewer_item (PoemViewerItemFragment): a poem's title, content (field
 * x) and author in a scroll view (field z_2); those two fields carry the names the fragment reads.
 */
public final class PoemViewerItemBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final TextView authorText;

    public final TextView x;

    public final TextView titleText;

    public final NestedScrollView z_2;

    public PoemViewerItemBinding(CoordinatorLayout root, TextView authorText, TextView contentText, TextView titleText,
            NestedScrollView nestedScroll) {
        this.root = root;
        this.authorText = authorText;
        this.x = contentText;
        this.titleText = titleText;
        this.z_2 = nestedScroll;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
