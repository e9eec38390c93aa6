package app.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.QuoteAdapterItem
import app.ui.common.BaseViewModel
import repository.AuthorRepo
import repository.QuoteRepo
import repository.StorageRepo
import rocks.tommylee.apps.alsano.model.QuoteUiModel

/**
 * Search screen state: the keyword of the last search, its quotes (saved under "search" for the
 * viewer) and the list rows built from them.
 */
class SearchViewModel(
    app: Application,
    val quoteRepository: QuoteRepo,
    val authorRepository: AuthorRepo,
    val storageRepository: StorageRepo
) : BaseViewModel(app) {

    var keyword = ""

    val quotes = arrayListOf<QuoteUiModel>()

    /** Written by searchJob. */
    val quoteItems = MutableLiveData<List<QuoteAdapterItem>>()

    /** The same rows, as the screen observes them. */
    val results: LiveData<List<QuoteAdapterItem>> get() = quoteItems
}
