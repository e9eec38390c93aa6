package app.bookmark;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;

import app.ui.common.BaseFragment;
import app.home.QuoteAdapterItem;
import rocks.tommylee.apps.dailystoicism.ui.bookmark.BookmarkFragment;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;

/**
 * Swipe and click hooks for bookmark rows. Only quote rows take part; other holders go back to the
 * default handling in id.c_2.a_2.
 */
public final class BookmarkTouchCallback extends id.a_2 {
    public final BookmarkFragment fragment;

    public BookmarkTouchCallback(BookmarkFragment bookmarkFragment) {
        super();
        this.fragment = bookmarkFragment;
    }

    @Override
    public final View a(RecyclerView.ViewHolder viewHolder) {
        ImageView view;
        if (viewHolder instanceof QuoteAdapterItem.QuoteViewHolder) {
            // The share image is the view whose clicks reach c.
            view = ((QuoteAdapterItem.QuoteViewHolder) viewHolder).shareImage;
        } else {
            id.c_2.a_2.a(viewHolder, this);
            view = null;
        }
        return view;
    }

    @Override
    public final void b(RecyclerView.ViewHolder viewHolder) {
        if (!(viewHolder instanceof QuoteAdapterItem.QuoteViewHolder)) {
            id.c_2.a_2.b(viewHolder, this);
        }
    }

    @Override
    public final void c(View view, int position, FastAdapter fastAdapter, bd.i item) {
        dg.h_2.f("v", view);
        QuoteAdapterItem quoteAdapterItem = (QuoteAdapterItem) item;
        BaseFragment baseFragment = this.fragment;
        QuoteUiModel quoteUiModel = quoteAdapterItem.quote;
        BookmarkFragment.Companion companion = BookmarkFragment.Companion;
        baseFragment.showShareOptions(quoteUiModel);
    }
}
