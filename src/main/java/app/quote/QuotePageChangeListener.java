/*
 * Page callback that keeps the view model's current quote in step with the pager. Given a
 * position, it takes that entry from the captured result's quote list, passes it to the activity
 * view model's currentQuote and stops any speech in progress.
 */
package app.quote;

import androidx.viewpager2.widget.ViewPager2;

import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;
import state.UiResult;

public final class QuotePageChangeListener extends ViewPager2.e {
    public final QuoteViewActivity $activity;
    public final UiResult $quoteData;

    public QuotePageChangeListener(QuoteViewActivity activity, UiResult repoResult) {
        super();
        this.$activity = activity;
        this.$quoteData = repoResult;
    }

    @Override
    public final void c(int position) {
        QuoteViewModel viewModel = this.$activity.getViewModel();
        // The position must index into this captured list, which is why the observer replaces the
        // callback whenever a new list arrives.
        QuoteUiModel quoteUiModel = this.$quoteData.quotes.get(position);
        viewModel.getClass();
        dg.h_2.f("uiModel", quoteUiModel);
        viewModel.currentQuote.i(quoteUiModel);
        this.$activity.stopSpeaking();
    }
}
