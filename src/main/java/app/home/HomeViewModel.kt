/*
 * Holds the home screen's state in two LiveData fields and starts loading quotes once, when the
 * view model is created. LoadQuotesCoroutine fills both fields, calling back into
 * pickStartPosition to choose where the quote list begins. Later page changes go through
 * updatePosition, which updates the page state and stores the last viewed quote id and time in
 * shared preferences. pickStartPosition reads those same two preference keys on the next load.
 */
package app.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.common.BaseViewModel
import kotlinx.coroutines.launch
import pager.PagerData
import repository.AuthorRepo as AuthorRepository
import repository.QuoteRepo as QuoteRepository
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository
import app.alsano.cache.DateUtils
import java.time.Instant
import java.time.temporal.ChronoUnit

class HomeViewModel(
    val app: Application,
    val quoteRepo: QuoteRepository,
    val authorRepo: AuthorRepository,
    val sharedPreferenceRepository: SharedPreferenceRepository,
) : BaseViewModel(
    app
) {
    /**
     * Page counts, the current quote and the index label. It stays null until the first load posts
     * a value.
     */
    val pageState = MutableLiveData<HomeModel>()
    /**
     * Pager items in display order, header entries included.
     */
    val quotes = MutableLiveData<PagerData>()

    init {
        viewModelScope.launch {
            LoadQuotesCoroutine(
                viewModel = this@HomeViewModel
            ).run(this)
        }
    }

    /**
     * With no stored id, or when the last view is old, it returns a random id from 1 to the quote
     * count; otherwise it returns the stored id.
     */
    suspend fun pickStartPosition(): Int {
        val max = quoteRepo.db.quoteDao().getCount()
        val startPoint =
            sharedPreferenceRepository.sharedPreferences.getInt("PREF_LAST_VIEWED_ID", -1)
        if (startPoint == -1) {
            // -1 is the default for a missing key, so a first launch always gets a random start.
            return (1..max).random()
        }
        val lastTimeStampAccessed =
            sharedPreferenceRepository.sharedPreferences.getLong(
                "PREF_LAST_VIEWED_TIMESTAMP_ID",
                0
            )
        // if more than one whole day has passed since the last view, pick a random quote
        val current = DateUtils.currentTimeMillis()
        val start = Instant.ofEpochMilli(lastTimeStampAccessed)
        val end = Instant.ofEpochMilli(current)
        // DAYS.between counts whole days, so 36 hours gives 1 and keeps the stored id, while 49
        // hours gives 2 and picks a random one. A missing timestamp defaults to 0, which is far
        // back, so that case is random too.
        if (ChronoUnit.DAYS.between(start, end) > 1) {
            return (1..max).random()
        } else {
            return sharedPreferenceRepository.sharedPreferences.getInt(
                "PREF_LAST_VIEWED_ID", -1
            )
        }
    }

    /**
     * The update is launched in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun updatePosition(position: Int) {
        viewModelScope.launch {
            UpdatePositionCoroutine(position, this@HomeViewModel).run()
        }
    }
}
