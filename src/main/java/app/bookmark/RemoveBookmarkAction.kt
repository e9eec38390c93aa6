/*
 * Deletes a quote by its id through the view model's repository; a null quote does nothing.
 */
package app.bookmark

import rocks.tommylee.apps.alsano.model.QuoteUiModel

class RemoveBookmarkAction
constructor(
    private val model: QuoteUiModel?,
    private val viewModel: BookmarkViewModel
) {
    suspend fun invoke() { model?.let {
        viewModel.quoteRepo.deleteQuote(model.quoteId)
    } }
}
