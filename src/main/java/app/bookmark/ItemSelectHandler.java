package app.bookmark;

import android.view.View;

import java.util.List;

import app.home.QuoteAdapterItem;
import rocks.tommylee.apps.dailystoicism.ui.bookmark.BookmarkFragment;

/**
 * Handler for a row selection. It passes the adapter's whole current list and the clicked position
 * to the view model.
 */
public final class ItemSelectHandler extends dg.i<Boolean> implements cg.r_2<View, bd.c_2<QuoteAdapterItem>, QuoteAdapterItem, Integer, Boolean> {
    public final BookmarkFragment fragment;

    public ItemSelectHandler(BookmarkFragment bookmarkFragment) {
        // 4 matches the number of arguments p takes.
        super(4);
        this.fragment = bookmarkFragment;
    }

    @Override
    public final Object p(Object obj, Object obj2, Object obj3, Integer position) {
        View view = (View) obj;
        bd.c_2 adapter = (bd.c_2) obj2;
        QuoteAdapterItem item = (QuoteAdapterItem) obj3;
        int intValue = position.intValue();
        dg.h_2.f("item", item);
        BookmarkFragment bookmarkFragment = this.fragment;
        BookmarkFragment.Companion companion = BookmarkFragment.Companion;
        BookmarkViewModel viewModel = bookmarkFragment.getViewModel();
        cd.a_2 fastItemAdapter = bookmarkFragment.fastItemAdapter;
        if (fastItemAdapter == null) {
            dg.h_2.m("fastItemAdapter");
            throw null;
        }
        // A snapshot of the adapter's list at click time. Later changes to the adapter are not
        // seen by the job.
        List list = fastItemAdapter.s.h();
        viewModel.getClass();
        dg.h_2.f("data", list);
        a8.x_2.I(i7.a_2.y(viewModel), null, 0, new UpdateListJob(viewModel, list, intValue, null), 3);
        // Always FALSE, whatever happens in the job.
        return Boolean.FALSE;
    }
}
