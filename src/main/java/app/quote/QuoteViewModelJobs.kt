package app.quote

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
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
fun QuoteSingleViewModel.loadVigilanceState(quote: rocks.tommylee.apps.alsano.model.QuoteUiModel?) {
    quote?.let { vigilanceState.value = vigilanceRepository.isVigilance(it) }
}
