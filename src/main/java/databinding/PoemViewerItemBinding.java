/*
 * Carries fixed references to one poem page's views, all set once by the constructor, with getRoot
 * returning the coordinator layout that holds them.
 */
package databinding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_poem_viewer_item (PoemViewerItemFragment): a poem's title, content and
 * author in a scroll view.
 */
public final class PoemViewerItemBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final TextView authorText;

    public final TextView contentText;

    public final TextView titleText;

    public final NestedScrollView scrollView;

    /**
     * authorText, contentText and titleText share a type, so the order of these arguments decides
     * which text lands where.
     */
    public PoemViewerItemBinding(CoordinatorLayout root, TextView authorText, TextView contentText, TextView titleText,
            NestedScrollView nestedScroll) {
        this.root = root;
        this.authorText = authorText;
        this.contentText = contentText;
        this.titleText = titleText;
        // The nestedScroll parameter is kept under the field name scrollView, the name callers
        // read.
        this.scrollView = nestedScroll;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
