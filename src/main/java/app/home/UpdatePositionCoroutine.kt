/*
 * Handles a page change. It reads the item at the given index from the view model's pager data and
 * posts an updated copy of the page state. It then stores that quote's id and the current time in
 * shared preferences, and marks the quote viewed through the DAO.
 */
package app.home

import androidx.core.content.edit
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import app.alsano.cache.DateUtils

class UpdatePositionCoroutine(
    val position: Int, val viewModel: HomeViewModel,
) {
    suspend fun run() {
        // The label is 1-based, so position 0 shows page 1 of the total.
        val pageNumber = position + 1
        val _quotes = viewModel.quotes.value?.items.orEmpty()
        // Header items carry no quote, so a default QuoteUiModel is used for them.
        val quote = _quotes[position].quote ?: QuoteUiModel()
        val isHeader = _quotes[position].isHeader
        val state =
            viewModel.pageState.value
        // If no page state has been posted yet, it returns here, and the preference writes and the
        // viewed mark below are skipped.
        state ?: return
        viewModel.pageState.postValue(
            state.copy(
                total = state.total,
                currentQuote = quote,
                position = position,
                pageIndex = String.format(
                    viewModel.app.getString(
                        R.string.page_index_label, pageNumber, state.total
                    )
                ),
                showBanishment = !isHeader,
            )
        )
        // These two values are what pickStartPosition reads on the next load.
        viewModel.sharedPreferenceRepository.sharedPreferences.edit {
            putInt(
                "PREF_LAST_VIEWED_ID", quote.quoteId
            )
        }
        viewModel.sharedPreferenceRepository.sharedPreferences.edit {
            putLong(
                "PREF_LAST_VIEWED_TIMESTAMP_ID", DateUtils.currentTimeMillis()
            )
        }
        viewModel.quoteRepo.db.quoteDao().markQuoteViewed(quote.quoteId)
    }
}
