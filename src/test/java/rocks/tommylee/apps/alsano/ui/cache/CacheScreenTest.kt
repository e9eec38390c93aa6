package rocks.tommylee.apps.alsano.ui.cache

import android.app.Application
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.cache.dao.CacheRepository
import app.ui.display.DisplayListItemModel
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.repository.ScheduledTimeCheckRepository
import rocks.tommylee.apps.dailystoicism.ui.stopApp
import rocks.tommylee.apps.dailystoicism.ui.debug.DebugActivity
import rocks.tommylee.apps.dailystoicism.ui.waitFor

/** The debug log screen over the cache log, opened by the debug screen's log button. */
@RunWith(RobolectricTestRunner::class)
class CacheScreenTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = stopApp()

    @Test
    fun logScreenListsKeysSortsSearchesAndDeletes() {
        val log = GlobalContext.get().get<CacheRepository>()
        // The log is one database for the whole test process (a static instance), so earlier tests' entries may
        // stand in it. App's start-up time check, which would log 5 s after the start, is stopped. App's other
        // start-up writes go through Room one after another, "APP" last, once the main looper runs: the log is
        // cleared after this start's "APP" entry stands, counted before the looper runs.
        GlobalContext.get().get<ScheduledTimeCheckRepository>().cancelChecks()
        fun starts() = runBlocking { log.db.cacheDao().getByKey("APP", true).size }
        val before = starts()
        waitFor { starts() > before }
        runBlocking {
            log.deleteAll()
            for ((key, value) in listOf("ALARM_CHECK" to "Alarm fired", "TimeCheck" to "Long past overdue", "TimeCheck" to "Within 30 min")) {
                log.insert(key, value, "")
                Thread.sleep(5)
            }
        }
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        debug.findViewById<Button>(R.id.cache_btn).performClick()
        val activity = Robolectric.buildActivity(CacheActivity::class.java, shadowOf(debug).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.cache_recyclerview)
        @Suppress("UNCHECKED_CAST")
        fun rows() = (list.adapter as FastItemAdapter<DisplayListItemModel>).adapterItems
            .map { it.item!!.payload.toString().lines()[2] }
        val dropdown = activity.findViewById<AutoCompleteTextView>(R.id.mn_cache_dropdown)

        // Every entry, newest first, and the keys (with the all-entries key) in the dropdown.
        waitFor { rows().size == 3 && dropdown.adapter?.count == 3 }
        assertEquals(listOf("Within 30 min", "Long past overdue", "Alarm fired"), rows())
        assertEquals(app.getString(R.string.cached_searches) + "(3)", activity.findViewById<TextView>(R.id.nm_total_results_text).text.toString())

        // One key, then the other order.
        // As the dropdown's popup list reports a tap on a key.
        val position = (0 until 3).first { dropdown.adapter.getItem(it) == "TimeCheck" }
        dropdown.onItemClickListener.onItemClick(ListView(activity).apply { adapter = dropdown.adapter }, null, position, 0)
        waitFor { rows().size == 2 }
        activity.findViewById<Button>(R.id.mn_asc_btn).performClick()
        waitFor { rows().first() == "Long past overdue" }
        activity.findViewById<Button>(R.id.mn_desc_btn).performClick()
        waitFor { rows().first() == "Within 30 min" }

        // The keyboard's search action filters the shown entries.
        activity.findViewById<EditText>(R.id.nm_search_cache).apply { setText("overdue") }
            .onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { rows() == listOf("Long past overdue") }

        activity.findViewById<Button>(R.id.mn_delete_cache_btn).performClick()
        waitFor { rows().isEmpty() && dropdown.adapter.count == 1 }
        assertTrue(runBlocking { log.db.cacheDao().getAll(true) }.isEmpty())
    }
}
