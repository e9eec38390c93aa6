/*
 * Holds a SearchView with a close button, a results RecyclerView, a progress bar, three divider
 * views and several FrameLayout containers. rootView is the one that getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchBinding implements ViewBinding {
    /**
     * One of five FrameLayout fields; only this one is the root that getRoot hands out.
     */
    public final FrameLayout rootView;

    public final FrameLayout frameLayout;

    public final ProgressBar progressBar;

    public final FrameLayout searchContainer;

    public final View firstDivider;

    public final View secondDivider;

    public final View thirdDivider;

    public final RecyclerView resultsList;

    public final FrameLayout emptyContainer;

    public final SearchView searchView;

    public final ImageButton closeButton;

    public final FrameLayout loadingContainer;

    /**
     * Twelve parameters, five of them FrameLayout and three plain View, so argument order alone
     * ties each field to the right view; a swap compiles without error.
     */
    public SearchBinding(FrameLayout rootView, FrameLayout frameLayout, ProgressBar progressBar, FrameLayout searchContainer, View firstDivider, View secondDivider, View thirdDivider, RecyclerView resultsList, FrameLayout emptyContainer, SearchView searchView, ImageButton closeButton, FrameLayout loadingContainer) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.searchContainer = searchContainer;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.resultsList = resultsList;
        this.emptyContainer = emptyContainer;
        this.searchView = searchView;
        this.closeButton = closeButton;
        this.loadingContainer = loadingContainer;
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
