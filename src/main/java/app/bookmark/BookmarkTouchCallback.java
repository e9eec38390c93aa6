/*
 * Click hook for the bookmark list that attaches to the share image of each quote row. On a click
 * it asks the bookmark fragment to show share options for that row's quote. FastAdapter calls
 * onBind and onBindMany to find the views to listen to, then routes clicks on them to onClick.
 */
package app.bookmark;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.common.BaseFragment;
import app.home.QuoteAdapterItem;
import rocks.tommylee.apps.dailystoicism.ui.bookmark.BookmarkFragment;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;

public final class BookmarkTouchCallback extends ClickEventHook<QuoteAdapterItem> {
    public final BookmarkFragment fragment;

    public BookmarkTouchCallback(BookmarkFragment bookmarkFragment) {
        super();
        this.fragment = bookmarkFragment;
    }

    @Override
    public final View onBind(RecyclerView.ViewHolder viewHolder) {
        ImageView view;
        // Only quote rows expose a share view. Other holders still call the base method but return
        // null, so they get no click listener from this hook.
        if (viewHolder instanceof QuoteAdapterItem.QuoteViewHolder) {
            view = ((QuoteAdapterItem.QuoteViewHolder) viewHolder).shareImage;
        } else {
            super.onBind(viewHolder);
            view = null;
        }
        return view;
    }

    @Override
    public final List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
        // Quote rows already bind their single view through onBind, so they return null here;
        // other holders defer to the base class.
        if (!(viewHolder instanceof QuoteAdapterItem.QuoteViewHolder)) {
            return super.onBindMany(viewHolder);
        }
        return null;
    }

    @Override
    public final void onClick(View view, int position, FastAdapter<QuoteAdapterItem> fastAdapter, QuoteAdapterItem item) {
        Intrinsics.checkNotNullParameter(view, "v");
        QuoteAdapterItem quoteAdapterItem = (QuoteAdapterItem) item;
        BaseFragment baseFragment = this.fragment;
        QuoteUiModel quoteUiModel = quoteAdapterItem.quote;
        BookmarkFragment.Companion companion = BookmarkFragment.Companion;
        baseFragment.showShareOptions(quoteUiModel);
    }
}
