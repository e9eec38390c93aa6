/*
 * Robolectric tests of the bookmarks screen, reached through MainActivity's drawer, over the four
 * sample bookmarks. Before each test, openBookmarks waits until both the adapter and the
 * RecyclerView hold four entries, so row() can turn a quote id into a child view by its adapter
 * index. Two helpers read the order: shownIds reads it from the adapter and bookmarkIds reads it
 * from Room. sortBy drives the OptionsSheet the way a user would. The tests cover opening a
 * bookmark in the viewer, sorting, undoing a removal, and removing, sharing and searching.
 */
package rocks.tommylee.apps.dailystoicism.ui.bookmark

import android.content.Intent
import android.view.View
import androidx.preference.PreferenceManager
import com.maxkeppeler.sheets.options.OptionsSheet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import repository.StorageRepo
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.MainActivity
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity
import rocks.tommylee.apps.dailystoicism.ui.search.SearchActivity
import rocks.tommylee.apps.dailystoicism.ui.AppTestBase
import rocks.tommylee.apps.dailystoicism.ui.openFromDrawer
import rocks.tommylee.apps.dailystoicism.ui.waitUntil
import state.TransporterType
import state.UiState

/** The bookmarks screen (drawer item 3) over the sample bookmarks: quotes 2, 5, 8 and 11. */
@RunWith(RobolectricTestRunner::class)
class BookmarkScreenTest : AppTestBase() {
    private lateinit var activity: MainActivity
    private lateinit var fragment: BookmarkFragment

    @Before
    fun openBookmarks() {
        val (main, shown) = openFromDrawer(R.id.action_global_bookmarkFragment)
        activity = main
        fragment = shown as BookmarkFragment
        // Both conditions are needed because the adapter can hold its items before the
        // RecyclerView has created child views. row() relies on those children through getChildAt.
        waitUntil { shownIds().size == 4 && fragment.binding!!.bookmarkList.childCount == 4 }
    }

    private fun shownIds() = fragment.fastItemAdapter.adapterItems.map { it.quote.quoteId }

    /**
     * Child index equals adapter index only while all four rows are laid out and none is scrolled
     * away. An id that is not shown gives indexOf -1, and getChildAt then returns null.
     */
    private fun row(quoteId: Int): View {
        val list = fragment.binding!!.bookmarkList
        return list.getChildAt(shownIds().indexOf(quoteId))
    }

    /**
     * Reads Room directly, not the adapter. Sorting makes the comparison independent of the DAO's
     * query order.
     */
    private fun bookmarkIds() = runBlocking { db.quoteDao().getBookmarkedQuotes().map { it.id }.sorted() }

    /**
     * The sheet is a fragment that gets its view later, so the method waits for the view before
     * searching it. The click goes to the label's parent, the option's row, rather than to the
     * text itself.
     */
    private fun sortBy(option: Int) {
        fragment.onMenuItemSelected(RoboMenuItem(R.id.menu_fav_sort))
        waitUntil { activity.supportFragmentManager.fragments.any { it is OptionsSheet && it.view != null } }
        val sheet = activity.supportFragmentManager.fragments.first { it is OptionsSheet }
        val label = fragment.getString(option)
        val text = sheet.requireView().findViewsWithText(label)
        (text.first().parent as View).performClick()
    }

    /**
     * Collects every view whose text contains the label, ignoring case, into a new list. The list
     * is empty when nothing matches, and first() in sortBy then throws.
     */
    private fun View.findViewsWithText(text: String): List<View> =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    @Test
    fun listsTheBookmarksAndOpensOneInTheViewer() {
        assertEquals(listOf(2, 5, 8, 11), shownIds())
        row(5).performClick()
        // The list is saved to storage on Room's thread before the viewer is opened.
        repeat(50) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(QuoteViewActivity::class.java.name, intent.component?.className)
        val state = intent.getParcelableExtra<UiState>("BUNDLE_QUOTE_TRANSPORTER")!!
        assertEquals(TransporterType.BY_FAVOURITE, state.type)
        // Quote 5 sits at index 1 of the list 2, 5, 8, 11.
        assertEquals(1, state.position)
        assertEquals(5, state.quote?.quoteId)
        // the viewer reads the list it pages through from storage
        assertEquals(listOf(2, 5, 8, 11), runBlocking { StorageRepo(db).getByKey("bookmark") }.map { it.quoteId })
    }

    @Test
    fun sortsByAuthorNameOrByLength() {
        sortBy(R.string.filter_by_author)
        // Epictetus, Marcus Aurelius, Musonius Rufus, Seneca
        waitUntil { shownIds() == listOf(2, 5, 11, 8) }
        // After the length sort, the two 104-character quotes appear as 2 then 5, behind 11 (83)
        // and 8 (93).
        sortBy(R.string.filter_by_length)
        // 83, 93, 104 and 104 characters
        waitUntil { shownIds() == listOf(11, 8, 2, 5) }
    }

    @Test
    fun undoKeepsTheBookmark() {
        // Tapping the bookmark icon drops the row from the adapter at once, before storage
        // changes, and shows the undo snackbar that is read below.
        row(8).findViewById<View>(R.id.item_fav_imageview).performClick()
        assertEquals(listOf(2, 5, 11), shownIds())
        val snackbar = fragment.undoHelper.snackBar!!
        snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        // The wait also covers the snackbar going away, so the storage check after it sees the
        // state once undo has settled.
        waitUntil { shownIds() == listOf(2, 5, 8, 11) && !snackbar.isShownOrQueued }
        assertEquals(listOf(2, 5, 8, 11), bookmarkIds())
    }

    @Test
    fun removesSharesAndSearchesWithinBookmarks() {
        row(8).findViewById<View>(R.id.item_fav_imageview).performClick()
        // Dismissing without the action lets the removal go through. Storage and the list are
        // waited on separately because they update on their own.
        fragment.undoHelper.snackBar!!.dismiss()
        waitUntil { bookmarkIds() == listOf(2, 5, 11) }
        waitUntil { shownIds() == listOf(2, 5, 11) }

        // commit() writes synchronously, so the share click that follows already reads the
        // text-only setting.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putBoolean("PREF_SHARING_QUOTE_TEXT_ONLY", true).commit()
        row(2).findViewById<View>(R.id.item_share_imageview).performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text is passed as the message so that a failure prints it. It must begin with
        // quote 2's text.
        assertTrue(text, text.startsWith("It is not the event"))

        fragment.binding!!.searchFab.performClick()
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component?.className)
        assertEquals("SEARCH_BOOKMARK", search.getStringExtra("SEARCH_BY_TYPE"))
    }
}
