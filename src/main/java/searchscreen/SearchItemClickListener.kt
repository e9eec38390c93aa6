/*
 * Handles a tap on a search result by packing the tapped quote, its list position, the BY_SEARCH
 * type and the view model's current keyword into a UiState, then starting the quote viewer with
 * it.
 */
package searchscreen

import android.content.Intent
import android.view.View
import app.home.QuoteAdapterItem
import com.mikepenz.fastadapter.IAdapter
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity
import rocks.tommylee.apps.dailystoicism.ui.search.SearchActivity
import state.TransporterType
import state.UiState

/** Opens the tapped result in the quote viewer, over the saved search results, at its position. */
class SearchItemClickListener(private val activity: SearchActivity) :
    (View?, IAdapter<QuoteAdapterItem>, QuoteAdapterItem, Int) -> Boolean {
    override fun invoke(v: View?, adapter: IAdapter<QuoteAdapterItem>, item: QuoteAdapterItem, position: Int): Boolean {
        val state = UiState(item.quote, position, TransporterType.BY_SEARCH, activity.viewModel.keyword)
        activity.startActivity(
            Intent(activity, QuoteViewActivity::class.java).putExtra("BUNDLE_QUOTE_TRANSPORTER", state)
        )
        // Returning true marks the click as handled.
        return true
    }
}
