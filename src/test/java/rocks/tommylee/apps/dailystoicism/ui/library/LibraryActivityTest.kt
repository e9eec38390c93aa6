/*
 * Robolectric tests of LibraryActivity against the books and poems in the assets. library()
 * launches the activity, idles, and runs each check inside the scenario, closing it afterwards.
 * showPage jumps the ViewPager2 to a tab. recycler() waits until the resumed fragment of the
 * wanted type holds a RecyclerView whose adapter has the expected number of items, then measures
 * and lays it out so view holders exist. The tests cover tab titles, the backdrop painting and its
 * info dialog, a book's header and chapters, poems and recommendations.
 */
package rocks.tommylee.apps.dailystoicism.ui.library

import android.content.DialogInterface
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.AppTestBase
import rocks.tommylee.apps.dailystoicism.ui.MainActivity
import rocks.tommylee.apps.dailystoicism.ui.idle
import rocks.tommylee.apps.dailystoicism.ui.tapUp
import rocks.tommylee.apps.dailystoicism.ui.waitFor
import rocks.tommylee.apps.dailystoicism.ui.UpNavigationShadow
import org.robolectric.annotation.Config
import rocks.tommylee.apps.dailystoicism.ui.library.book.BookFragment
import rocks.tommylee.apps.dailystoicism.ui.library.poem.PoemFragment
import rocks.tommylee.apps.dailystoicism.ui.library.recommendation.RecommendFragment
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity

/** The library screen and its tabs, with the books and poems of the assets. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UpNavigationShadow::class])
class LibraryActivityTest : AppTestBase() {
    @Test
    fun tabsListTheBooksAndTheBackdropFollowsThePage() = library { activity ->
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // Tab titles in order: a welcome tab, one tab per book, then the poem and recommendation
        // tabs.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("Welcome", "Notes for the Morning", "Letters on Small Things", "Poem", "Recommendation"), titles)

        showPage(activity, 2)
        val painting = activity.viewModel.backdrop.value!!
        val header = activity.findViewById<ImageView>(R.id.backdrop)
        // The header must show the drawable built from the resource id of the backdrop painting
        // that the view model holds after the page change.
        assertEquals(painting.imageId, shadowOf(header.drawable).createdFromResId)
        // The up arrow must lead to MainActivity. tapUp returns the class name of the activity it
        // started.
        assertEquals(MainActivity::class.java.name, tapUp(activity))
    }

    @Test
    fun paintingInfoOpensItsSource() = library { activity ->
        activity.findViewById<ImageView>(R.id.image_info).performClick()
        idle()
        // The info button opens an AlertDialog titled with the painting's title. The positive
        // button then opens the painting's source.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val painting = activity.viewModel.backdrop.value!!
        assertEquals(painting.title, dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(painting.imageSource, opened.dataString)
    }

    @Test
    fun bookTabShowsItsHeaderAndOpensAChapter() = library { activity ->
        showPage(activity, 1)
        // Five items: a header at position 0, then four chapters.
        val list = recycler<BookFragment>(activity) { it.adapter!!.itemCount == 5 }
        // The header: the book's own author and translator.
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Daily Stoicism", header.findViewById<TextView>(R.id.author).text.toString())
        // The header puts the stored translator text after a fixed prefix, even when that text
        // says there is none.
        assertEquals("Translated by Not translated", header.findViewById<TextView>(R.id.translator).text.toString())
        header.performClick()
        idle()
        val info = ShadowDialog.getLatestDialog()
        assertEquals("Notes for the Morning", info.findViewById<TextView>(R.id.book_title_label_tv).text.toString())
        info.dismiss()

        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(ReadViewerActivity::class.java.name, reader.component!!.className)
        // Viewer type 1 opens a book chapter, and the poem tab uses type 2.
        assertEquals(1, reader.getIntExtra("BUNDLE_VIEWER_TYPE", 0))
        assertEquals(1, reader.getIntExtra("BUNDLE_BOOK_ID", 0))
        // Adapter position 4 minus the header gives chapter position 3.
        assertEquals(3, reader.getIntExtra("BUNDLE_CHAPTER_POSITION", -1))
    }

    @Test
    fun poemTabListsThePoemsAndOpensOne() = library { activity ->
        showPage(activity, 3)
        val list = recycler<PoemFragment>(activity) { it.adapter!!.itemCount == 3 }
        // The poem list has no header row, so position 1 is the second poem and matches the
        // chapter position sent below.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals("The River Stone", row.text.toString())
        row.performClick()
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(2, reader.getIntExtra("BUNDLE_VIEWER_TYPE", 0))
        assertEquals(1, reader.getIntExtra("BUNDLE_CHAPTER_POSITION", -1))
    }

    @Test
    fun recommendationOpensTheBookLink() = library { activity ->
        showPage(activity, 4)
        // All ten recommendations must be loaded before the first row's cover image is tapped.
        val list = recycler<RecommendFragment>(activity) { it.adapter!!.itemCount == 10 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.book_iv).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://amzn.to/2sH48rJ", opened.dataString)
    }

    /**
     * use closes the scenario even when the check throws, so the activity does not outlive its
     * test.
     */
    private fun library(check: (LibraryActivity) -> Unit) {
        ActivityScenario.launch(LibraryActivity::class.java).use { scenario ->
            idle()
            scenario.onActivity(check)
        }
    }

    private fun showPage(activity: LibraryActivity, page: Int) {
        // false switches the page without smooth scrolling, so one idle is enough for the new tab
        // to be shown.
        activity.findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(page, false)
        idle()
    }

    /** The list of the shown tab of type [F], once [ready] holds (the chapters load off the main thread). */
    private inline fun <reified F : Fragment> recycler(activity: LibraryActivity, crossinline ready: (RecyclerView) -> Boolean): RecyclerView {
        var list: RecyclerView? = null
        waitFor {
            // Only the fragment on the current ViewPager2 page is resumed, so isResumed picks the
            // shown tab among those kept alive.
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed }
            list = fragment?.view?.let { findRecycler(it) }
            list?.let(ready) == true
        }
        return list!!.apply {
            // Raw sizes passed as measure specs carry mode bits 0, which is UNSPECIFIED. Layout
            // then gives the list a 1080 by 1920 frame, so findViewHolderForAdapterPosition can
            // return the rows the tests use.
            measure(1080, 1920)
            layout(0, 0, 1080, 1920)
        }
    }

    /**
     * Searches depth first in child order and returns the first RecyclerView found, or null when
     * the tree has none.
     */
    private fun findRecycler(view: android.view.View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecycler(view.getChildAt(it)) }
        else -> null
    }
}
