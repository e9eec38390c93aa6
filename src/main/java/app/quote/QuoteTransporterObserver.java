/*
 * Reacts to each new quote list result for the quote screen. It installs a fresh pager adapter for
 * the list, jumps to the transporter's position and attaches the page indicator. When the list is
 * non-empty, it also stores the selected quote in the view model, stops speech and refreshes the
 * favorite flag. Last, it swaps in a page callback bound to this list. The activity's binding must
 * already be set, since every access throws when it is null.
 */
package app.quote;

import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.binding.FabMenuBinding;
import app.pagerindicator.PagerIndicatorAttacher;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;
import state.UiResult;
import state.UiState;

public final class QuoteTransporterObserver implements Observer {
    public final QuoteViewActivity activity;
    public final UiState transporter;
    /** The page listener of the list shown last. */
    private QuotePageChangeListener pageListener;

    public QuoteTransporterObserver(QuoteViewActivity activity, UiState transporter) {
        this.activity = activity;
        this.transporter = transporter;
    }

    @Override
    public final void onChanged(Object obj) {
        QuoteViewActivity activity = this.activity;
        UiState transporter = this.transporter;
        UiResult data = (UiResult) obj;
        int i = QuoteViewActivity.DEFAULT_FLAG;
        dg.h_2.f("this$0", activity);
        dg.h_2.f("$bundleTransporter", transporter);
        // Rebuilt for each result, so the pager's pages always match data.quotes and data.type.
        QuotePagerAdapter adaptor = new QuotePagerAdapter(activity, data.quotes, data.type);
        FabMenuBinding binding = activity.binding;
        if (binding == null) {
            dg.h_2.m("binding");
            throw null;
        }
        binding.viewPager.setAdapter(adaptor);
        FabMenuBinding binding2 = activity.binding;
        if (binding2 == null) {
            dg.h_2.m("binding");
            throw null;
        }
        // The position comes from the transporter given at construction, not from the result, so
        // it is the same for every list delivered.
        binding2.viewPager.setCurrentItem(transporter.position);
        FabMenuBinding binding3 = activity.binding;
        if (binding3 == null) {
            dg.h_2.m("binding");
            throw null;
        }
        binding3.pagerIndicator.attach(binding3.viewPager, new PagerIndicatorAttacher());
        if (!data.quotes.isEmpty()) {
            // Select the quote the transporter points at, if it is within the list
            int i2 = transporter.position;
            List<QuoteUiModel> list = data.quotes;
            if (i2 < list.size()) {
                QuoteViewModel viewModel = activity.getViewModel();
                QuoteUiModel quoteUiModel = data.quotes.get(transporter.position);
                viewModel.getClass();
                dg.h_2.f("uiModel", quoteUiModel);
                viewModel.currentQuote.i(quoteUiModel);
            }
            // Speech is stopped and the favorite state is re-read even when the position is out of
            // range; in that case currentQuote keeps its previous value.
            activity.stopSpeaking();
            activity.getViewModel().refreshFavorite();
        }
        FabMenuBinding binding4 = activity.binding;
        if (binding4 != null) {
            // The previous list's listener is removed first, so only the listener of the latest
            // list maps page positions.
            if (pageListener != null) binding4.viewPager.unregisterOnPageChangeCallback(pageListener);
            pageListener = new QuotePageChangeListener(activity, data);
            binding4.viewPager.a(pageListener);
        } else {
            dg.h_2.m("binding");
            throw null;
        }
    }
}
