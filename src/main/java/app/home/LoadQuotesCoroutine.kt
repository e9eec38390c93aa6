/*
 * Builds the home pager data by loading authors and quotes at the same time, then mapping them to
 * UI models. A header entry goes in after every eight quotes. It posts a HomeModel and the
 * PagerData to the view model's LiveData. Because of the guard at its start, a second run after
 * quotes exist does nothing.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.dialogs.QuoteMapper
import pager.PagerData
import pager.PagerItem
import pager.PagerMode

class LoadQuotesCoroutine(
    val viewModel: HomeViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        // A non-null value means an earlier run already posted data.
        if (viewModel.quotes.value != null) return
        val quotes = mutableListOf<PagerItem>()
        // Both fetches start before either is awaited, so they run concurrently in the given
        // scope.
        val authors = scope.async {
            FetchAuthorsCoroutine(
                viewModel
            ).run()
        }
        val generalQuotes = scope.async {
            FetchFreshQuotesCoroutine(
                viewModel
            ).run()
        }

        // The quote fetch first awaits pickStartPosition, so it reads shared preferences before
        // querying the repository.
        val totalFreshQuotes = QuoteMapper.toUiModels(generalQuotes.await(), authors.await()).map {
            PagerItem(false, it)
        }.toMutableList()
        val list = mutableListOf<PagerItem>()

        // insert a header item before every eighth quote
        totalFreshQuotes.forEachIndexed { index, item ->
            if (index != 0 && index % 8 == 0) {
                list.add(
                    PagerItem(
                        isHeader = true, quote = null,
                    )
                )
                list.add(
                    item
                )
            } else {
                list.add(
                    item
                )
            }
        }

        quotes.addAll(
            list
        )

        // The total counts header entries as well as quotes. postValue is used because the
        // caller's thread is not fixed.
        viewModel.pageState.postValue(
            HomeModel(
                quotes.size, quotes.isEmpty(), 30,
            )
        )

        viewModel.quotes.postValue(
            PagerData(
                quotes, PagerMode.NORMAL
            )
        )
    }

    class FetchAuthorsCoroutine(
        private val viewModel: HomeViewModel,
    ) {
        suspend fun run() = viewModel.authorRepo.getAuthors()
    }

    class FetchFreshQuotesCoroutine(
        private val viewModel: HomeViewModel,
    ) {
        suspend fun run() = viewModel.quoteRepo.getQuotesStartingWith(viewModel.pickStartPosition())
    }
}
