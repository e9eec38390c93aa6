/*
 * Re-emits each upstream quote list sorted with SecondaryQuoteComparator. sortedWith returns a new
 * stable-sorted list, so quotes the comparator treats as equal keep their upstream order.
 */
package app.bookmark

import ads.SecondaryQuoteComparator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rocks.tommylee.apps.alsano.model.QuoteUiModel

class SecondarySortedBookmarkFlow
constructor(
    private val upstream: Flow<List<QuoteUiModel>>
): Flow<List<QuoteUiModel>> {

    override suspend fun collect(collector: FlowCollector<List<QuoteUiModel>>) {
        upstream.collect { quotes ->
            val sorted = quotes.sortedWith(SecondaryQuoteComparator())
            collector.emit(sorted)
        }
    }
}
