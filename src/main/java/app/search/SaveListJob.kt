package app.search

import app.dialogs.QuoteMapper

/** Saves the current search results of [viewModel] under the "search" key. */
suspend fun saveListJob(viewModel: SearchViewModel) {
  // Stores whatever viewModel.quotes holds when this runs.
  QuoteMapper.saveQuotesToStorage(
    viewModel.storageRepository,
    viewModel.quotes,
    "search",
  )
}
