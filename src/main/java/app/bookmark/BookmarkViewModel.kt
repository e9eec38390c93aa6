/*
 * Keeps the active bookmark filter in a state flow and turns each filter into a flow of adapter
 * rows from the bookmark table, which is sorted by one of two comparators or kept in table order
 * and exposed as LiveData. Saving and removing run as actions launched in the view model scope.
 * The save action reads the shared bookmarks list that updateList fills just before it launches
 * the action, and publishes its outcome through saveResult.
 */
package app.bookmark

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.home.QuoteAdapterItem
import app.ui.common.BaseViewModel
import state.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import logging.Logger
import repository.QuoteRepo
import repository.QuoteUiModelFlow
import repository.StorageRepo
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import kotlin.coroutines.EmptyCoroutineContext

class BookmarkViewModel(
        application: Application,
        val quoteRepo: QuoteRepo,
        val storageRepo: StorageRepo
): BaseViewModel(application) {

    val state = getComponent().observeState()

    /**
     * A StateFlow ignores assignment of a value equal to the current one, so setting the same
     * filter again starts no new query.
     */
    @JvmField
    val queryFlow = MutableStateFlow<BookmarkFilter>(DEFAULT_FILTER)

    /**
     * flatMapLatest cancels the flow for the old filter when a new filter arrives. The LiveData
     * keeps collecting for five seconds after its last observer leaves, so re-observing quickly
     * does not restart the chain.
     */
    val stateLiveData = queryFlow
        .flatMapLatest { filter ->
            sortBookmarkResults(filter)
        }
        .asLiveData(context = EmptyCoroutineContext, timeoutInMs = 5000)

    val saveResult = MutableLiveData<UiState?>()
    var bookmarks = arrayListOf<QuoteUiModel>()

    init {
        viewModelScope.launch {
            queryFlow
               .mapLatest { filter ->
                   sortBookmarkResults(filter)
               }
               .catch { Logger.log("Error on bookmark - $it") }
               .collect()

        }
    }

    /**
     * Builds the chain: bookmark rows from the DAO wrapped by QuoteUiModelFlow, optionally
     * re-sorted, then mapped to adapter rows.
     */
    private suspend fun sortBookmarkResults(filter: BookmarkFilter): Flow<List<QuoteAdapterItem>> {
        var src: Flow<List<QuoteUiModel>> = QuoteUiModelFlow(quoteRepo.db.quoteDao().getBookmarks(), quoteRepo)
        // Any filter other than the two sort constants, including DEFAULT_FILTER, keeps the source
        // order.
        src = when {
            filter == SORT_FILTER_PRIMARY -> {
                SortedBookmarkFlow(src)
            }
            filter == SORT_FILTER_SECONDARY -> {
                SecondarySortedBookmarkFlow(src)
            }
            else -> src
        }
        return BookmarkUiFlow(src, this)
    }

    /** Starts the list over from the default (unsorted) filter. */
    fun loadBookmarks() {
        queryFlow.value = DEFAULT_FILTER
    }

    /**
     * Body of UpdateListJob: bookmarks become the quotes of the adapter's rows, then the one at
     * position is opened (SaveBookmarkAction).
     */
    fun updateList(data: List<QuoteAdapterItem>, position: Int) {
        // Rows whose quote is null are dropped, so position indexes only the kept rows; for
        // example, three rows with a null middle quote leave two bookmarks, indexed 0 and 1.
        bookmarks.clear()
        data.mapNotNull { it.quote }.forEach { bookmarks.add(it) }
        // The save action reads this shared list when it runs, so the list must be filled before
        // the launch.
        viewModelScope.launch { SaveBookmarkAction(this@BookmarkViewModel, position).invoke() }
    }

    fun removeBookmark(quote: QuoteUiModel?) {
        viewModelScope.launch { RemoveBookmarkAction(quote, this@BookmarkViewModel).invoke() }
    }

    /**
     * sortBookmarkResults matches incoming filters against these constants with ==.
     */
    companion object {
        @JvmField
        val DEFAULT_FILTER = BookmarkFilter(0)

        /** By author name. */
        @JvmField
        val SORT_FILTER_PRIMARY = BookmarkFilter(1)

        /** By length. */
        @JvmField
        val SORT_FILTER_SECONDARY = BookmarkFilter(2)
    }
}
