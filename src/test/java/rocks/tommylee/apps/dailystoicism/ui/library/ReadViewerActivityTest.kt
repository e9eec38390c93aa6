/*
 * Robolectric tests of ReadViewerActivity opened the way the library opens it: viewer type, book 1
 * and a chapter position sent as extras. open() launches the reader, idles so the pages load, and
 * runs the check inside a scenario it closes afterwards. shown() picks the resumed fragment of a
 * type, that is, the current page. findText walks a view tree to find a label and returns the
 * label's parent for clicking. The tests cover the pause page and its arrow, the text size, poem
 * sharing and links, and text-to-speech.
 */
package rocks.tommylee.apps.dailystoicism.ui.library

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import app.ui.model.PauseBookUiModel
import com.google.android.gms.ads.nativead.NativeAdView
import com.nambimobile.widgets.efab.FabOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rocks.tommylee.apps.alsano.ui.author.AuthorBottomSheet
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.BookChapterFragment
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity
import rocks.tommylee.apps.dailystoicism.ui.pause.PauseFragment
import java.time.Duration
import rocks.tommylee.apps.dailystoicism.ui.AppTestBase
import rocks.tommylee.apps.dailystoicism.ui.idle

/** The reader, opened from the library on a book's chapter or on a poem. */
@RunWith(RobolectricTestRunner::class)
class ReadViewerActivityTest : AppTestBase() {
    private fun open(type: Int, position: Int, check: (ActivityScenario<ReadViewerActivity>) -> Unit) {
        val intent = Intent(app, ReadViewerActivity::class.java)
            .putExtra("BUNDLE_VIEWER_TYPE", type).putExtra("BUNDLE_BOOK_ID", 1).putExtra("BUNDLE_CHAPTER_POSITION", position)
        // Idling before the check lets the pager and its first page finish loading.
        ActivityScenario.launch<ReadViewerActivity>(intent).use { idle(); check(it) }
    }

    /**
     * first throws when no resumed fragment of that type exists, which makes a wrong page fail
     * here.
     */
    private inline fun <reified F : Fragment> ReadViewerActivity.shown(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first { it.isResumed }

    @Test
    fun chapterOpensAfterThePausePageWhoseArrowGoesOn() = open(1, 3) { scenario ->
        scenario.onActivity { activity ->
            // Four chapters: c0 c1 c2, a pause page, c3.
            assertTrue(activity.viewModel.items.value!![3] is PauseBookUiModel)
            // Chapter position 3 lands on page 4, because the pause page takes index 3.
            assertEquals(4, activity.binding.pager.currentItem)
            val chapter = activity.shown<BookChapterFragment>().requireView()
            assertEquals("Evening Account", chapter.findViewById<TextView>(R.id.chapter_title).text.toString())
            // The options button shows on chapter pages and, as checked below, hides on the pause
            // page.
            assertEquals(View.VISIBLE, activity.binding.fabOptionsHead.visibility)
            // Unpaid: a banner under the pages, on the app's banner unit.
            val banner = activity.binding.adBannerContainer.getChildAt(0) as com.google.android.gms.ads.AdView
            assertEquals(activity.getString(R.string.banner_ad_unit_id), banner.adUnitId)

            // Stepping back one page reaches the pause page.
            activity.binding.pager.setCurrentItem(3, false)
            idle()
            assertEquals(View.GONE, activity.binding.fabOptionsHead.visibility)
            val pause = activity.shown<PauseFragment>()
            assertTrue(pause.binding!!.pauseQuestionText.text.isNotEmpty())
            // Unpaid: the placeholder native ad.
            assertTrue(pause.binding!!.adFrame.getChildAt(0) is NativeAdView)
            val arrow = pause.binding!!.pauseSwipe
            // The arrow starts invisible and shows only after about three seconds of main-looper
            // time have passed.
            assertEquals(View.INVISIBLE, arrow.visibility)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(View.VISIBLE, arrow.visibility)
            arrow.performClick()
            idle()
            // Tapping the arrow moves the pager on to the chapter page that follows the pause.
            assertEquals(4, activity.binding.pager.currentItem)
        }
    }

    @Test
    fun largeTextSizeIsStoredAndApplied() = open(1, 0) { scenario ->
        scenario.onActivity { activity ->
            activity.findViewById<FabOption>(R.id.fab_adjust_text_size).performClick()
            idle()
            val sheet = ShadowDialog.getLatestDialog()
            // findText returns the row holding the "Large" label, and the click goes to that row.
            sheet.findViewById<View>(android.R.id.content).findText("Large").performClick()
            idle()
        }
        // Large is stored as 22f, after the 16f and 18f of the smaller sizes.
        assertEquals(22f, PreferenceManager.getDefaultSharedPreferences(app).getFloat("PREFERENCE_FONT_SIZE_KEY", 0f))
        scenario.onActivity { activity ->
            val text = activity.shown<BookChapterFragment>().requireView().findViewById<TextView>(R.id.text_display)
            // textSize is in pixels, so dividing by scaledDensity gives the size back in sp.
            assertEquals(22f, text.textSize / text.resources.displayMetrics.scaledDensity)
        }
    }

    @Test
    fun poemPageSharesItAndOpensItsLinks() = open(2, 0) { scenario ->
        scenario.onActivity { activity ->
            val page = activity.supportFragmentManager.fragments.first { it.isResumed && it.view != null }.requireView()
            assertEquals("Morning Bell", page.findViewById<TextView>(R.id.mn_poem_viewpager_title).text.toString())
            val author = page.findViewById<TextView>(R.id.mn_poem_viewpager_author)
            assertEquals("Daily Stoicism", author.text.toString())
            author.performClick()
            idle()
            // single() also asserts that exactly one author sheet is shown.
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<AuthorBottomSheet>().single()
            // findText throws when the name is missing, so this line is itself the check.
            sheet.requireDialog().window!!.decorView.findText("Daily Stoicism")
            sheet.dismiss()
            idle()

            activity.findViewById<FabOption>(R.id.fab_share).performClick()
            val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Morning Bell"))

            activity.findViewById<FabOption>(R.id.fab_youtube).performClick()
            assertEquals("https://www.youtube.com/results?search_query=stoic+morning", shadowOf(activity).nextStartedActivity.dataString)
            activity.findViewById<FabOption>(R.id.fab_fun).performClick()
            assertEquals("https://example.com/comics/morning-bell", shadowOf(activity).nextStartedActivity.dataString)

            // The next poem has no comic: its option is disabled.
            activity.binding.pager.setCurrentItem(1, false)
            idle()
            // fabOptionEnabled is read after moving to the second poem, whose comic link is
            // missing.
            assertFalse(activity.findViewById<FabOption>(R.id.fab_fun).fabOptionEnabled)
        }
    }

    @Test
    fun speakReadsTheChapterAloud() = open(1, 0) { scenario ->
        scenario.onActivity { activity ->
            activity.findViewById<FabOption>(R.id.fab_speak).performClick()
            idle()
            // isSpeaking turns true on the click, before the engine reports it is ready.
            assertTrue(activity.isSpeaking)
            val engine = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance()
            // The engine is ready: the chapter's title and text are spoken.
            shadowOf(engine).onInitListener.onInit(android.speech.tts.TextToSpeech.SUCCESS)
            assertTrue(shadowOf(engine).lastSpokenText.startsWith("Before the Day Begins. Before the day asks"))
        }
    }

    /**
     * Depth first: a TextView whose whole text equals the label gives back its parent. runCatching
     * swallows a subtree's miss so the next child is tried. When no child matches,
     * NoSuchElementException is thrown with the label.
     */
    private fun View.findText(text: String): View {
        if (this is TextView && this.text.toString() == text) return (parent as View)
        if (this is android.view.ViewGroup) {
            for (i in 0 until childCount) runCatching { return getChildAt(i).findText(text) }
        }
        throw NoSuchElementException(text)
    }
}
