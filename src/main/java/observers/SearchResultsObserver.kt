/*
 * Handles each result list emitted for the search activity, reaching its views through the
 * activity's binding and progress fields; each emission replaces the adapter's whole list instead
 * of appending to it.
 */
package observers

import android.view.View
import androidx.lifecycle.Observer
import app.home.QuoteAdapterItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import rocks.tommylee.apps.dailystoicism.ui.search.SearchActivity

/** Shows a search's rows: the progress goes, then either the list or the "no results" text. */
class SearchResultsObserver(private val activity: SearchActivity) : Observer<List<QuoteAdapterItem>> {
    override fun onChanged(value: List<QuoteAdapterItem>) {
        activity.progress.visibility = View.GONE
        @Suppress("UNCHECKED_CAST")
        val adapter = activity.binding.resultsList.adapter as FastItemAdapter<QuoteAdapterItem>
        adapter.setNewList(value)
        if (value.isEmpty()) {
            activity.binding.resultsList.visibility = View.GONE
            activity.setNoResultsVisibility(View.VISIBLE)
        } else {
            activity.setNoResultsVisibility(View.GONE)
            activity.binding.resultsList.visibility = View.VISIBLE
        }
    }
}
