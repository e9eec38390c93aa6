/*
 * Loads the quote list for a QuoteViewModel once, picking the data source from the ordinal of
 * sourceState.type. GetListCoroutine opens a coroutine scope and hands it to GetListBody.
 * GetListBody returns early if quoteListState already holds data. Otherwise it starts
 * AuthorListFetch asynchronously, builds a UiResult in one branch of a when and assigns it to
 * quoteListState, sometimes setting the title or selected index first.
 */
package app.quote

import kotlinx.coroutines.coroutineScope
import app.dialogs.QuoteMapper
import app.repository.tasks.TodayAddCoroutine
import state.ResultType
import state.UiResult
import state.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import rocks.tommylee.apps.dailystoicism.database.Author
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.alsano.model.QuoteUiModel

class GetListCoroutine(
    private val viewModel: QuoteViewModel,
    private val sourceState: UiState,
) {

    /**
     * Returns only after every child started in the scope, the asynchronous author fetch included,
     * has finished; a failure in that fetch cancels the scope and is rethrown here.
     */
    suspend operator fun invoke() {
        coroutineScope {
            val scope = this
            // The body's invoke is an extension on CoroutineScope declared inside GetListBody, so
            // it needs the body as dispatch receiver, supplied by with, and the scope as extension
            // receiver.
            with(GetListBody(viewModel, sourceState)) { scope.invoke() }
        }
    }

    private class GetListBody(
        private val viewModel: QuoteViewModel,
        private val sourceState: UiState,
    ) {
        suspend operator fun CoroutineScope.invoke() {
            val currentState = viewModel.quoteListState.value
            val list = currentState?.data ?: emptyList()

            // Guard: If we already have data, don't reload
            if (list.isNotEmpty()) {
                return
            }

            val quote = sourceState.quote
            // Without a quote or author both ids fall back to 1; for example a null quote gives
            // authorId 1 and quoteId 1.
            val authorId: Int = if (quote?.author != null) quote.author.id else 1
            val quoteId: Int = quote?.id ?: 1

            // Load the author list in parallel
            val authorDeferred = async { AuthorListFetch(viewModel).invoke() }

            val quoteRepository = viewModel.quoteRepository
            val authorRepository = viewModel.authorRepository
            val storageRepository = viewModel.storageRepository
            val todayRepository = viewModel.todayRepository

            // The author fetch is started before this when for every branch, but only branch 1
            // awaits it; awaiting it a second time there returns the same completed list.
            val resultState: UiResult<List<QuoteUiModel>> = when (sourceState.type.ordinal) {
                // All quotes
                0 -> {
                    val quotes = quoteRepository.getQuotes(true)
                    val authors = authorRepository.getAuthors()
                    val mapQuotes = QuoteMapper.mapQuotes(quotes, authors)
                    UiResult(data = mapQuotes, type = ResultType.NORMAL)
                }

                // Quotes by author
                1 -> {
                    val authors = authorDeferred.await()
                    val author = authors.firstOrNull { it.id == authorId }

                    // Title is the author's name
                    viewModel.setTitle(author?.name ?: "")

                    val quotes = quoteRepository.getQuotesByAuthorId(authorId)
                    val authorList = authorDeferred.await()
                    val mapQuotes = QuoteMapper.mapQuotes(quotes, authorList)
                    // Only branch 0 and the fallback set ResultType.NORMAL; this branch and the
                    // others keep UiResult's default type.
                    UiResult(data = mapQuotes)
                }

                // Bookmarked quotes
                2 -> {
                    val resource = viewModel.app.applicationContext
                    val title = resource.getString(R.string.title_bookmark)
                    viewModel.setTitle(title)

                    // Bookmarked and search results come from the storage repository by key rather
                    // than from the quote repository.
                    val storage = storageRepository.getByKey("bookmark")
                    UiResult(data = storage)
                }

                // Quotes starting from a given quote
                3 -> {
                    val quotes = quoteRepository.getQuotesStartingWith(quoteId)
                    val authors = authorRepository.getAuthors()
                    val mapQuotes = QuoteMapper.mapQuotes(quotes, authors)
                    UiResult(data = mapQuotes)
                }

                // Search results
                4 -> {
                    val resource = viewModel.app.applicationContext
                    val title = resource.getString(R.string.title_search_result, sourceState.query)
                    viewModel.setTitle(title)

                    val storage = storageRepository.getByKey("search")
                    viewModel.selectedIndex.value = storage.size
                    UiResult(data = storage)
                }

                // Today's quote, picked at random when none is stored yet
                5 -> {
                    var list: List<QuoteUiModel> = todayRepository.get()
                    // When nothing is stored for today, a random quote is saved through
                    // TodayAddCoroutine and also shown directly, so the list holds just that one
                    // quote.
                    if (list.isEmpty()) {
                        val quote = quoteRepository.getRandom()
                        TodayAddCoroutine(todayRepository, quote)()
                        list = listOf(quote)
                    }
                    UiResult(data = list)
                }

                else -> {
                    // Fallback
                    val quotes = quoteRepository.getQuotes(true)
                    // Any ordinal above 5 loads the same data as branch 0.
                    val authors = authorRepository.getAuthors()
                    val mapQuotes = QuoteMapper.mapQuotes(quotes, authors)
                    UiResult(data = mapQuotes, type = ResultType.NORMAL)
                }
            }

            // Push the result to the UI
            viewModel.quoteListState.value = resultState
        }
    }

    private class AuthorListFetch(
        private val viewModel: QuoteViewModel,
    ) {
        suspend operator fun invoke(): List<Author> {
            val authorRepository = viewModel.authorRepository
            return authorRepository.getAuthors()
        }
    }
}
