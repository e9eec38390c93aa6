/*
 * Coroutine body for BookmarkViewModel's updateList. It rebuilds the view model's bookmarks from
 * the quotes of the given adapter items, then launches a PositionUpdateJob for the given position
 * in the view model's scope. a creates a fresh copy for a new continuation and q runs that copy,
 * so the same captured values drive every run.
 */
package app.bookmark;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.home.QuoteAdapterItem;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;

@wf.e(c = "rocks.tommylee.apps.dailystoicism.ui.bookmark.BookmarkViewModel$updateList$1", f = "BookmarkViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateListJob extends wf.i implements cg.p_2 {
    public final BookmarkViewModel viewModel;
    public final List<QuoteAdapterItem> quotes;
    public final int position;

    public UpdateListJob(BookmarkViewModel viewModel, List<? extends QuoteAdapterItem> quotes, int position, kotlin.coroutines.d_2<? super UpdateListJob> continuation) {
        super(2, (kotlin.coroutines.d_2) continuation);
        this.viewModel = viewModel;
        this.quotes = (List<QuoteAdapterItem>) quotes;
        this.position = position;
    }

    @Override
    public final kotlin.coroutines.d_2<sf.h_2> a(Object obj, kotlin.coroutines.d_2<?> continuation) {
        return (kotlin.coroutines.d_2<sf.h_2>) (kotlin.coroutines.d_2) new UpdateListJob(viewModel, quotes, position, (kotlin.coroutines.d_2) continuation);
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        return ((UpdateListJob) (Object) a((pi.b0) obj, (kotlin.coroutines.d_2) obj2)).r(sf.h_2.a);
    }

    @Override
    public final Object r(Object result) {
        a8.z.e0(result);
        // Clearing first makes the bookmarks mirror the given items in their order, with nothing
        // left over from earlier calls.
        this.viewModel.bookmarks.clear();
        List<QuoteAdapterItem> list = this.quotes;
        // The first pass maps each item to its quote and keeps nulls. The second adds only
        // non-null quotes, so three items with one missing quote leave two bookmarks.
        ArrayList list2 = new ArrayList(tf.k_2.K0(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            list2.add(((QuoteAdapterItem) it.next()).quote);
        }
        BookmarkViewModel viewModel = this.viewModel;
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            QuoteUiModel quoteUiModel = (QuoteUiModel) it2.next();
            if (quoteUiModel != null) {
                viewModel.bookmarks.add(quoteUiModel);
            }
        }
        BookmarkViewModel viewModel2 = this.viewModel;
        viewModel2.getClass();
        // The position job is launched only after the list is rebuilt, so it starts with the new
        // bookmarks in place.
        a8.x_2.I(i7.a_2.y(viewModel2), pi.n0_2.a, 0, new PositionUpdateJob(viewModel2, this.position, null), 2);
        return sf.h_2.a;
    }
}
