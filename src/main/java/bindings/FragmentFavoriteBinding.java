package bindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import includes.EmptyBookmarkBinding;

/**
 * View binding of fragment_favorite (BookmarkFragment): the bookmark list, its empty state and the
 * search button.
 */
public final class FragmentFavoriteBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final EmptyBookmarkBinding emptyListLayout;

    public final RecyclerView bookmarkList;

    /** The root again; BookmarkFragment passes it in both slots. */
    public final CoordinatorLayout coordinatorLayout;

    public final FloatingActionButton searchFab;

    public FragmentFavoriteBinding(CoordinatorLayout root, EmptyBookmarkBinding emptyListLayout, RecyclerView bookmarkList, CoordinatorLayout coordinatorLayout, FloatingActionButton searchFab) {
        this.root = root;
        this.emptyListLayout = emptyListLayout;
        this.bookmarkList = bookmarkList;
        this.coordinatorLayout = coordinatorLayout;
        this.searchFab = searchFab;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
