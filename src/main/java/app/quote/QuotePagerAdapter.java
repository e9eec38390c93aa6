/*
 * Pager adapter that shows one QuoteViewFragment per quote in a fixed list. Each page's fragment
 * is built fresh, with the quote under BUNDLE_QUOTE and the shared transporter type under
 * BUNDLE_TYPE in its arguments. The page count is the list size.
 */
package app.quote;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewFragment;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;
import state.TransporterType;

public final class QuotePagerAdapter extends FragmentStateAdapter {
    /**
     * Held by reference as passed in; positions given to createFragment must lie from 0 to size
     * minus one.
     */
    public final List<QuoteUiModel> quotes;
    public final TransporterType type;

    public QuotePagerAdapter(QuoteViewActivity activity, List list, TransporterType type) {
        super(activity);
        Intrinsics.checkNotNullParameter(list, "list");
        this.quotes = list;
        this.type = type;
    }

    @Override
    public final Fragment createFragment(int position) {
        QuoteViewFragment.Companion companion = QuoteViewFragment.Companion;
        QuoteUiModel q = quotes.get(position);
        TransporterType type = this.type;
        companion.getClass();
        Intrinsics.checkNotNullParameter(q, "q");
        // A new fragment is made on every call; the adapter keeps no fragments of its own.
        Fragment fragment = new QuoteViewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_QUOTE", q);
        bundle.putSerializable("BUNDLE_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.quotes.size();
    }
}
