/*
 * A suspend function object used as a coroutine body; the author list reaches the UI only through
 * the LiveData post.
 */
package app.author.ui

import app.dialogs.QuoteMapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** AuthorViewModel's start: every author, as UI models, into [AuthorViewModel.authors]. */
class AuthorViewModelInitCoroutine(
    private val viewModel: AuthorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // postValue, not setValue, so this may run off the main thread.
        viewModel.authors.postValue(viewModel.authorRepo.getAuthors().map(QuoteMapper::toAuthorUiModel))
    }
}
