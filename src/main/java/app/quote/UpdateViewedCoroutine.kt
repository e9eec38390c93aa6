/*
 * Marks the current quote as viewed through the quote DAO; without a current quote it does
 * nothing.
 */
package app.quote

import rocks.tommylee.apps.alsano.model.QuoteUiModel

class UpdateViewedCoroutine(private val viewModel: QuoteViewModel) {

    suspend operator fun invoke() {
        val quoteUiModel: QuoteUiModel? = viewModel.currentQuote.value
        if (quoteUiModel == null) {
            return
        }
        val database = viewModel.quoteRepository.db
        database.quoteDao().updateViewed(quoteUiModel.id)
    }
}
