package shared

import androidx.lifecycle.Observer
import app.home.QuoteAdapterItem
import rocks.tommylee.apps.dailystoicism.ui.bookmark.BookmarkFragment

/** Puts the bookmark rows into the list (kind 0: the bookmark screen) and shows the empty state when there are none. */
class ListStateObserver(private val kind: Int, private val fragment: BookmarkFragment) :
    Observer<List<QuoteAdapterItem>> {
    override fun onChanged(value: List<QuoteAdapterItem>) {
        fragment.fastItemAdapter.setNewList(value)
        fragment.updateEmptyState(value.isEmpty())
    }
}
