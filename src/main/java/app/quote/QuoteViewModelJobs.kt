package app.quote

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import state.UiState

/** Loads the list that [state] names (GetListCoroutine) into quoteListState. */
fun QuoteViewModel.getAndUpdateList(state: UiState) {
    viewModelScope.launch { GetListCoroutine(this@getAndUpdateList, state)() }
}

/** Flips the current quote's favourite flag and stores it (SaveFavouriteCoroutine). */
fun QuoteViewModel.saveFavourite() {
    viewModelScope.launch { SaveFavouriteCoroutine(this@saveFavourite)() }
}

/** Checks the shown quote for vigilance words (ShowingQuoteCoroutine) into vigilanceState. */
fun QuoteSingleViewModel.loadVigilanceState(quote: QuoteUiModel?) {
    quote?.let { vigilanceState.value = vigilanceRepository.isVigilance(it) }
}

/** The quote's id (quoteId) under the name the quote coroutines read. */
val QuoteUiModel.id: Int get() = quoteId
