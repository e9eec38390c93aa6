package app.search

import app.home.QuoteAdapterItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.dialogs.QuoteMapper

/**
 * Searches [keyword] in the database and shows the resulting quotes in the UI.
 */
suspend fun searchJob(viewModel: SearchViewModel, keyword: String, searchType: String) {
  // set current search query
  viewModel.keyword = keyword
  // search quotes from local storage
  val rawQuotes =
    when (searchType) {
      "SEARCH_BOOKMARK" -> {
        // Any searchType other than SEARCH_BOOKMARK searches all quotes.
        viewModel.quoteRepository.db.quoteDao().searchBookmarkedQuotes(keyword)
      }
      else -> {
        viewModel.quoteRepository.db.quoteDao().searchQuotes(keyword)
      }
    }
  val quoteModels =
    QuoteMapper.mapQuotes(rawQuotes, viewModel.authorRepository.getAuthors())
  // wait 300 milliseconds
  delay(300)

  // clear old search result
  viewModel.quotes.clear()
  // update new search result
  viewModel.quotes.addAll(quoteModels)

  // set quote feed adapter with search quotes
  viewModel.quoteItems.postValue(
    quoteModels.map {
      QuoteAdapterItem().also { qai ->
        qai.quote = it
        qai.id = it.quoteId
        // Every item carries the keyword set at the start of this search.
        qai.searchQuery = keyword
        qai.usageMode = "USAGE_SEARCH"
      }
    }
  )

  // Launched after quotes is refilled, so it saves the new results. searchJob returns without
  // waiting for it.
  viewModel.viewModelScope.launch { saveListJob(viewModel) }
}
