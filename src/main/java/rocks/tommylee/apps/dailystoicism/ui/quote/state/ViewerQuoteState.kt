/*
 * Immutable state built from quote list items, the current quote, a filter and options, bookmark
 * and loading flags, a selected position defaulting to -1, and optional extra data; EMPTY holds
 * every default.
 */
package rocks.tommylee.apps.dailystoicism.ui.quote.state

import rocks.tommylee.apps.alsano.model.QuoteUiModel
import quotelist.QuoteFilter
import quotelist.QuoteListItem
import quotelist.QuoteOptions
import quoteextra.QuoteExtra

data class ViewerQuoteState(
    val data: List<QuoteListItem> = emptyList(),
    val title: String = "",
    val current: QuoteUiModel? = null,
    val filter: QuoteFilter = QuoteFilter.NORMAL,
    val options: QuoteOptions = QuoteOptions(),
    val bookmarked: Boolean = false,
    val selectedItemPosition: Int = -1,
    val loading: Boolean = false,
    val extra: QuoteExtra? = null
) {
    /**
     * Prints only the list size rather than its items, and leaves out loading and extra.
     */
    override fun toString(): String =
        "ViewerQuoteState(\ndata size=${data.size}, \ntitle='$title', \ncurrent=$current, \nfilter=$filter, " +
            "\noptions=$options, \nbookmarked=$bookmarked, \nselectedItemPosition=$selectedItemPosition, \n)"

    companion object {
        val EMPTY = ViewerQuoteState()
    }
}
