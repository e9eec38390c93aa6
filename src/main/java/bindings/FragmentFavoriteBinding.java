package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import includes.EmptyBookmarkBinding;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.databinding.RequiredViews;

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

    public static FragmentFavoriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_favorite, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentFavoriteBinding bind(View view) {
        return new FragmentFavoriteBinding((CoordinatorLayout) view,
                EmptyBookmarkBinding.bind(RequiredViews.find(view, R.id.bookmark_empty_list_layout)),
                RequiredViews.find(view, R.id.bookmark_list),
                (CoordinatorLayout) view,
                RequiredViews.find(view, R.id.search_fab));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
