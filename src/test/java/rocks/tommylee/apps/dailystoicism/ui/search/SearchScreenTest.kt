/*
 * Runs `SearchActivity` over the sample database, with a `SEARCH_BY_TYPE` extra and a submitted
 * query. The `search` helper waits until the progress view is hidden and results exist, and the
 * tests then check the result ids, the highlight in a row, the empty state and the intent that
 * opens a result in `QuoteViewActivity`. The database is opened in `@Before` and the app is
 * stopped in `@After`, so each test starts afresh.
 */
package rocks.tommylee.apps.dailystoicism.ui.search

import android.content.Intent
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.StorageRepo
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.database.AppDB
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity
import rocks.tommylee.apps.dailystoicism.ui.appDatabase
import rocks.tommylee.apps.dailystoicism.ui.stopApp
import rocks.tommylee.apps.dailystoicism.ui.waitUntil
import state.TransporterType
import state.UiState

/** The search screen over the sample quotes; "from" is in quote 5 (a bookmark) and quote 9. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private lateinit var db: AppDB

    @Before
    fun startKoin() {
        db = appDatabase()
    }

    @After
    fun close() = stopApp()

    private fun search(type: String, query: String): SearchActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SearchActivity::class.java)
            .putExtra("SEARCH_BY_TYPE", type)
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // Passing `true` submits the query, as a keyboard search would.
        activity.binding.searchView.setQuery(query, true)
        // Both conditions are needed: the hidden progress view alone would also match before the
        // search has started.
        waitUntil { activity.progress.visibility == View.GONE && activity.viewModel.results.value != null }
        return activity
    }

    /**
     * Throws if the results are null, which `search` rules out before it returns.
     */
    private fun SearchActivity.shownIds() = viewModel.results.value!!.map { it.quote.quoteId }

    @Test
    fun findsQuotesHighlightedAndOpensOneInTheViewer() {
        val activity = search("SEARCH_ALL", "from")
        assertEquals(listOf(5, 9), activity.shownIds())
        val list = activity.binding.resultsList
        // The rows are laid out after the results arrive, so the test waits for both rows to be
        // attached before reading child 1, which is quote 9.
        waitUntil { list.childCount == 2 }
        val text = list.getChildAt(1).findViewById<TextView>(R.id.item_quote_text).text as Spanned
        // `single()` asserts that exactly one background span marks the match, and that span must
        // cover the word `from`.
        val span = text.getSpans(0, text.length, BackgroundColorSpan::class.java).single()
        assertEquals("from", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())

        list.getChildAt(1).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(QuoteViewActivity::class.java.name, opened.component?.className)
        val state = opened.getParcelableExtra<UiState>("BUNDLE_QUOTE_TRANSPORTER")!!
        assertEquals(TransporterType.BY_SEARCH, state.type)
        // The position is the index of the clicked row, 1, and it matches quote 9 and the query.
        assertEquals(1, state.position)
        assertEquals(9, state.quote?.quoteId)
        assertEquals("from", state.query)
        // the viewer pages through the results saved under "search"
        waitUntil { runBlocking { StorageRepo(db).getByKey("search") }.map { it.quoteId } == listOf(5, 9) }
    }

    @Test
    fun showsNoResults() {
        val activity = search("SEARCH_ALL", "xyzzy")
        // A query with no match hides the list. The message that contains the query text must be
        // the only such view, and it must be visible.
        assertEquals(View.GONE, activity.binding.resultsList.visibility)
        val found = ArrayList<View>()
        activity.binding.searchContainer.findViewsWithText(found, "xyzzy", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(View.VISIBLE, found.single().visibility)
    }

    @Test
    fun searchesOnlyBookmarksFromTheBookmarkScreen() {
        // The bookmark search keeps only bookmarked quotes, so of 5 and 9 only quote 5 remains.
        assertEquals(listOf(5), search("SEARCH_BOOKMARK", "from").shownIds())
    }
}
