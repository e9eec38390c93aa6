/*
 * Wraps a flow of quote lists and, for each list it emits, emits a new list of adapter rows, one
 * row per quote in the same order, each carrying the quote, its id and the bookmark usage mode.
 */
package app.bookmark

import app.home.QuoteAdapterItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rocks.tommylee.apps.alsano.model.QuoteUiModel

class BookmarkUiFlow
constructor(
    private val upstream: Flow<List<QuoteUiModel>>,
    private val viewModel: BookmarkViewModel
): Flow<List<QuoteAdapterItem>> {
    override suspend fun collect(collector: FlowCollector<List<QuoteAdapterItem>>) {
        upstream.collect { quotes ->
            val quoteUiModels = arrayListOf<QuoteAdapterItem>()
           for (quote in quotes) {
                 val quoteAdapterItem = QuoteAdapterItem()
                 quoteAdapterItem.quote = quote
                 quoteAdapterItem.id = quote.quoteId
                 quoteAdapterItem.usageMode = "USAGE_BOOKMARK"
                 quoteUiModels.add(quoteAdapterItem)
           }
           // One row list is emitted per upstream list, so an empty quote list emits an empty row
           // list.
           collector.emit(quoteUiModels)
       }
    }
}
