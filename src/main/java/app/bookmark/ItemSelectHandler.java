/*
 * Four-argument item callback for the bookmark list. On an item event it sends the fragment's
 * current adapter items and the event's position to the bookmark view model's updateList.
 * updateList rebuilds the stored bookmarks from those items and then acts on the position. The
 * callback always returns false.
 */
package app.bookmark;

import android.view.View;

import java.util.List;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.home.QuoteAdapterItem;
import rocks.tommylee.apps.dailystoicism.ui.bookmark.BookmarkFragment;

public final class ItemSelectHandler extends Lambda<Boolean> implements Function4<View, IAdapter<QuoteAdapterItem>, QuoteAdapterItem, Integer, Boolean> {
    public final BookmarkFragment fragment;

    public ItemSelectHandler(BookmarkFragment bookmarkFragment) {
        super(4);
        this.fragment = bookmarkFragment;
    }

    @Override
    public final Boolean invoke(View obj, IAdapter<QuoteAdapterItem> obj2, QuoteAdapterItem obj3, Integer position) {
        View view = (View) obj;
        IAdapter<QuoteAdapterItem> adapter = obj2;
        QuoteAdapterItem item = (QuoteAdapterItem) obj3;
        // The position arrives boxed, so a null Integer throws here when unboxed.
        int intValue = position.intValue();
        Intrinsics.checkNotNullParameter(item, "item");
        BookmarkFragment bookmarkFragment = this.fragment;
        BookmarkFragment.Companion companion = BookmarkFragment.Companion;
        BookmarkViewModel viewModel = bookmarkFragment.getViewModel();
        FastItemAdapter<QuoteAdapterItem> fastItemAdapter = bookmarkFragment.fastItemAdapter;
        // fastItemAdapter must be set up before the first item event, otherwise an
        // uninitialized-property exception is thrown.
        if (fastItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fastItemAdapter");
            throw null;
        }
        // The whole list is sent in display order, so the position indexes into the same order the
        // user saw.
        List<QuoteAdapterItem> list = fastItemAdapter.getItemAdapter().getAdapterItems();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(list, "data");
        viewModel.updateList(list, intValue);
        return Boolean.FALSE;
    }
}
