/*
 * Starts the app's launcher and main screen under Robolectric on the sample database, then checks
 * the home feed, page turns and drawer items. There is no base class here: Robolectric starts App
 * for each test, and stopApp in @After ends it. The quote pager and its pages fill from Room off
 * the main thread, so the tests poll with waitFor before reading views or the database.
 */
package rocks.tommylee.apps.dailystoicism.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.library.LibraryActivity
import rocks.tommylee.apps.dailystoicism.ui.about.AboutActivity
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity
import rocks.tommylee.apps.dailystoicism.ui.setting.SettingsActivity
import state.TransporterType
import state.UiState
import java.util.concurrent.TimeUnit

/** The start: launcher, main screen with the home feed, page changes, and the drawer. */
@RunWith(RobolectricTestRunner::class)
class MainFlowTest {
    @After
    fun stop() = stopApp()

    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Returns only once the quote pager has at least one page, so callers can read or turn
        // pages.
        waitFor { (main.findViewById<ViewPager2>(R.id.viewpager_quotes)?.adapter?.itemCount ?: 0) > 0 }
        return main
    }

    /**
     * Null until a page is resumed with its view; the text comes from that page's quote view.
     */
    private fun shownQuote(main: MainActivity): String? =
        shownPage(main)?.view?.findViewById<TextView>(R.id.text_quote_content)?.text?.toString()

    @Test
    fun launcherOpensTheMainScreenShowingAQuoteOfTheAssetDatabase() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash screen forwards after a delay, so the looper's clock is moved on 4 seconds,
        // in ten 400 ms steps, for its delayed work to run.
        repeat(10) { ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS) }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)

        val main = startMain()
        waitFor { shownQuote(main) != null }
        // The texts in the list that deleteQuotes returns are the set the shown quote must belong
        // to; the shown text is the assertion's message.
        val contents = runBlocking { appDatabase().quoteDao().deleteQuotes() }.map { it.content }
        assertTrue(shownQuote(main), contents.contains(shownQuote(main)))
    }

    @Test
    fun turningThePageRemembersTheQuoteAndMarksItSeen() {
        val main = startMain()
        val pager = main.findViewById<ViewPager2>(R.id.viewpager_quotes)
        // Turning to page 1 makes the screen store that page's quote id under PREF_LAST_VIEWED_ID;
        // -1 means none stored yet.
        pager.currentItem = 1
        val prefs = PreferenceManager.getDefaultSharedPreferences(main)
        waitFor { prefs.getInt("PREF_LAST_VIEWED_ID", -1) != -1 && shownQuote(main) != null }
        val id = prefs.getInt("PREF_LAST_VIEWED_ID", -1)
        val dao = appDatabase().quoteDao()
        // lastSeen is written to the database asynchronously, so it is polled.
        waitFor { runBlocking { dao.getQuoteById(id) }?.lastSeen == true }
        assertEquals(shownQuote(main), runBlocking { dao.getQuoteById(id) }?.content)
        assertTrue(runBlocking { dao.getQuoteById(id) }!!.lastSeen)
    }

    @Test
    fun drawerItemsOpenTheirDestinations() {
        val main = startMain()
        val slider = main.findViewById<MaterialDrawerSliderView>(R.id.slider)
        // Calls the drawer's click listener with the item directly (view null, position 0), then
        // idles, as a tap would, without opening the drawer.
        fun click(identifier: Long) {
            val item = slider.itemAdapter.adapterItems.first { it.identifier == identifier }
            slider.onDrawerItemClickListener!!.invoke(null, item, 0)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Identifiers 3 and 2 navigate inside the main screen's graph, checked by the current
        // destination; the others start an activity or a chooser, checked by the next started
        // intent.
        click(3)
        assertEquals(R.id.bookmarkFragment, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination?.id)
        click(2)
        assertEquals(R.id.authorFragment, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination?.id)
        click(11)
        assertEquals(LibraryActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        click(6)
        val today = shadowOf(main).nextStartedActivity
        assertEquals(QuoteViewActivity::class.java.name, today.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(TransporterType.BY_TODAY, (today.getParcelableExtra<UiState>("BUNDLE_QUOTE_TRANSPORTER"))?.type)
        click(7)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
        click(5)
        assertEquals(AboutActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        click(8)
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
