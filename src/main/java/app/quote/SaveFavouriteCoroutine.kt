/*
 * Toggles the bookmark of the current quote and does nothing when there is none. Clearing calls
 * deleteQuote, setting calls the DAO's updateBookmark, and the changed model is then written back
 * to currentQuote.
 */
package app.quote

class SaveFavouriteCoroutine(private val viewModel: QuoteViewModel) {

    suspend operator fun invoke() {
        val quoteUiModel = viewModel.currentQuote.value
        if (quoteUiModel == null) {
            return
        }
        val id: Int = quoteUiModel.id
        if (quoteUiModel.bookmark) {
            quoteUiModel.bookmark = false
            viewModel.quoteRepository.deleteQuote(id)
        } else {
            quoteUiModel.bookmark = true
            viewModel.quoteRepository.db.quoteDao().updateBookmark(id)
        }
        viewModel.currentQuote.value = quoteUiModel
    }
}
