/*
 * Snackbar callback that clears the bookmark fragment's hasPendingUndo flag when the snackbar is
 * dismissed, whatever the dismiss event. Showing the bar changes nothing.
 */
package app.bookmark;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import rocks.tommylee.apps.dailystoicism.ui.bookmark.BookmarkFragment;

public final class SnackbarCallback extends BaseTransientBottomBar.BaseCallback<Snackbar> {
    public final BookmarkFragment fragment;

    public SnackbarCallback(BookmarkFragment bookmarkFragment) {
        super();
        this.fragment = bookmarkFragment;
    }

    @Override
    public final void onDismissed(Snackbar obj, int event) {
        Snackbar bar = (Snackbar) obj;
        this.fragment.hasPendingUndo = false;
    }

    @Override
    public final void onShown(Snackbar obj) {
        Snackbar bar = (Snackbar) obj;
    }
}
