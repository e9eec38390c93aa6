/*
 * Called by FastAdapter's UndoHelper once a removal is committed. It removes each removed item's
 * quote from the bookmark view model and clears the fragment's pending-undo flag. When no items
 * remain in the adapter, it switches the fragment to its empty state.
 */
package app.bookmark;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.helpers.UndoHelper;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.home.QuoteAdapterItem;
import rocks.tommylee.apps.dailystoicism.ui.bookmark.BookmarkFragment;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;

public final class UndoListener implements UndoHelper.UndoListener<QuoteAdapterItem> {
    public final BookmarkFragment fragment;

    public UndoListener(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }

    @Override
    public final void commitRemove(Set positions, ArrayList removed) {
        Intrinsics.checkNotNullParameter(removed, "removed");
        BookmarkFragment bookmarkFragment = this.fragment;
        // Each RelativeInfo wraps one removed item. A missing item passes a null quote to
        // removeBookmark.
        for (FastAdapter.RelativeInfo relativeInfo : (ArrayList<FastAdapter.RelativeInfo>) removed) {
            BookmarkViewModel viewModel = bookmarkFragment.getViewModel();
            QuoteAdapterItem quoteAdapterItem = (QuoteAdapterItem) relativeInfo.getItem();
            QuoteUiModel quoteUiModel = quoteAdapterItem != null ? quoteAdapterItem.quote : null;
            viewModel.getClass();
            viewModel.removeBookmark(quoteUiModel);
        }
        BookmarkFragment bookmarkFragment2 = this.fragment;
        bookmarkFragment2.hasPendingUndo = false;
        FastItemAdapter<QuoteAdapterItem> fastItemAdapter = bookmarkFragment2.fastItemAdapter;
        if (fastItemAdapter != null) {
            // Runs after all removals and checks the adapter's remaining items. Removing the last
            // two of two bookmarks leaves size 0 and shows the empty state, while any remaining
            // item keeps the list view.
            if (fastItemAdapter.getItemAdapter().getAdapterItems().size() <= 0) {
                BookmarkFragment.setEmptyState(this.fragment, true);
            }
            return;
        }
        // Reached only when fastItemAdapter was never initialised; this happens after the
        // bookmarks are already removed and the flag is cleared.
        Intrinsics.throwUninitializedPropertyAccessException("fastItemAdapter");
        throw null;
    }
}
