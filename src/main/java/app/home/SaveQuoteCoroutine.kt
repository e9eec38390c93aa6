/*
 * Stores a quote's bookmark flag. A null quote is ignored. A true flag calls the DAO directly, and
 * a false flag goes through the repository.
 */
package app.home

import rocks.tommylee.apps.alsano.model.QuoteUiModel

class SaveQuoteCoroutine(
    private val quote: QuoteUiModel?,
    private val viewModel: HomeQuoteViewModel,
) {
    suspend fun run() {
        quote ?: return
        if (quote.bookmark) {
            viewModel.quoteRepository.db.quoteDao().bookmarkQuote(quote.quoteId)
        } else {
            viewModel.quoteRepository.unbookmarkQuote(quote.quoteId)
        }
    }
}
