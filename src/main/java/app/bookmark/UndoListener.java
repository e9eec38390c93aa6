package app.bookmark;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.helpers.UndoHelper;

import java.util.ArrayList;
import java.util.TreeSet;

import app.home.QuoteAdapterItem;
import rocks.tommylee.apps.dailystoicism.ui.bookmark.BookmarkFragment;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;

/**
 * Runs when removed rows are not restored through undo.
 */
public final class UndoListener implements UndoHelper.b_2<QuoteAdapterItem> {
    public final BookmarkFragment fragment;

    public UndoListener(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }

    @Override
    public final void a(TreeSet positions, ArrayList removed) {
        dg.h_2.f("removed", removed);
        BookmarkFragment bookmarkFragment = this.fragment;
        // One removal job is started per item. The jobs run on their own, so the order in which
        // they finish is not fixed.
        for (FastAdapter.a_2 relativeInfo : (ArrayList<FastAdapter.a_2>) removed) {
            BookmarkViewModel viewModel = bookmarkFragment.getViewModel();
            QuoteAdapterItem quoteAdapterItem = (QuoteAdapterItem) relativeInfo.b;
            // A null item still starts a job, with a null quote.
            QuoteUiModel quoteUiModel = quoteAdapterItem != null ? quoteAdapterItem.quote : null;
            viewModel.getClass();
            a8.x_2.I(i7.a_2.y(viewModel), null, 0, new RemoveBookmarkAction(quoteUiModel, viewModel, null), 3);
        }
        BookmarkFragment bookmarkFragment2 = this.fragment;
        // Cleared before the empty check so the fragment no longer treats an undo as pending.
        bookmarkFragment2.hasPendingUndo = false;
        cd.a_2 fastItemAdapter = bookmarkFragment2.fastItemAdapter;
        if (fastItemAdapter != null) {
            // The empty state shows only once the adapter has no items left. It is never switched
            // back off here.
            if (fastItemAdapter.s.h().size() <= 0) {
                BookmarkFragment.setEmptyState(this.fragment, true);
            }
            return;
        }
        dg.h_2.m("fastItemAdapter");
        throw null;
    }
}
