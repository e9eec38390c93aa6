/*
 * Drives the main screen under Robolectric to check the home quote page and what its buttons do.
 * The `page` helper stores a last-viewed quote id with the current time, builds `MainActivity`,
 * and polls until the pager shows a `HomeQuoteFragment`. The tests then click the page's views and
 * check the results: the database row, the `Once` tour flag, the intents Robolectric records
 * instead of starting, and the sheets attached to the fragment manager. The database, `app` and
 * the polling and idling helpers come from `AppTestBase` and the shared test helpers.
 */
package rocks.tommylee.apps.dailystoicism.ui.quote

import android.view.View
import androidx.preference.PreferenceManager
import com.maxkeppeler.sheets.info.InfoSheet
import jonathanfinerty.once.Once
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rocks.tommylee.apps.alsano.ui.author.AuthorBottomSheet
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.MainActivity
import rocks.tommylee.apps.dailystoicism.ui.AppTestBase
import rocks.tommylee.apps.dailystoicism.ui.idle
import rocks.tommylee.apps.dailystoicism.ui.shownPage
import rocks.tommylee.apps.dailystoicism.ui.tapSheetOption
import rocks.tommylee.apps.dailystoicism.ui.waitUntil
import rocks.tommylee.apps.dailystoicism.ui.home.HomeQuoteFragment
import rocks.tommylee.apps.dailystoicism.ui.upgrade.UpgradeActivity
import state.TransporterType
import state.UiState
import rocks.tommylee.apps.dailystoicism.ui.waitFor

/** A home quote page as the main screen's pager shows it, and its buttons. */
@RunWith(RobolectricTestRunner::class)
class HomeQuotePageTest : AppTestBase() {
    /**
     * The main screen on quote [id]: the home feed reopens the quote viewed last, today, first.
     * Returns the screen and its shown page.
     */
    private fun page(id: Int): Pair<MainActivity, HomeQuoteFragment> {
        // `commit()` writes synchronously, so both values are in the preferences before the
        // activity reads them. The timestamp is the current time so that the stored id counts as
        // viewed today.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("PREF_LAST_VIEWED_ID", id)
            .putLong("PREF_LAST_VIEWED_TIMESTAMP_ID", System.currentTimeMillis()).commit()
        idle()
        // Robolectric's `setup()` takes the activity through create, start and resume, so the
        // pager has begun loading when this returns.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each call reads the pager again, so `waitUntil` polls a fresh value. The nullable cast
        // turns a page that is not shown yet into null, but a shown page of another fragment type
        // would throw.
        fun shown() = shownPage(activity) as HomeQuoteFragment?
        waitUntil { shown() != null }
        // `shown()` is read again here, after `waitUntil` returned because it gave a non-null
        // page.
        return activity to shown()!!
    }

    /**
     * Reads a `TextView`'s text as a `String`, so it can be compared with values loaded from the
     * database.
     */
    private fun View.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()

    @Test
    fun pageShowsTheQuoteAndItsButtonsWork() {
        val (activity, fragment) = page(1)
        val view = fragment.requireView()
        // The expected author and quote come from the database rather than fixed strings, so the
        // check follows whatever the sample data holds for quote 1.
        val quote = runBlocking { db.quoteDao().getQuoteById(1)!! }
        val author = runBlocking { db.authorDao().getAuthorById(quote.authorId) }
        assertEquals(author.name, view.text(R.id.text_author_name))
        assertEquals(quote.content, view.text(R.id.text_quote_content))

        // Favourite, then unfavourite: stored in the database.
        val stored = { runBlocking { db.quoteDao().getQuoteById(1)!!.isFavourite } }
        // The bookmark FAB toggles the flag on each click. `waitFor` polls the row instead of
        // reading it once, so the second click only runs after the first write is visible.
        view.findViewById<View>(R.id.fab_bookmark).performClick()
        waitFor { stored() }
        view.findViewById<View>(R.id.fab_bookmark).performClick()
        waitFor { !stored() }

        // Speak: the first time the tour dialog, after it the speech starts (the stop icon).
        view.findViewById<View>(R.id.fab_speak).performClick()
        idle()
        // This is the most recent dialog Robolectric saw, which is the tour shown on the first
        // speak click. The cast throws if another kind of dialog came last.
        val dialog = ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
        dialog.findViewById<View>(R.id.md_button_positive).performClick()
        assertTrue(Once.beenDone("TOUR_QUOTE_FAB_PLAYED"))
        // The tour flag is now set, so this second click starts speech instead of showing the
        // dialog again.
        view.findViewById<View>(R.id.fab_speak).performClick()
        idle()
        assertTrue(fragment.isSpeaking)

        // Share, unpaid: the image option leads to the upgrade screen.
        view.findViewById<View>(R.id.fab_share).performClick()
        idle()
        // The option is found by its label. With no purchase, the image option starts
        // `UpgradeActivity`, which Robolectric records as the next started activity.
        tapSheetOption(activity, app.getString(R.string.share_sheet_option_image))
        idle()
        assertEquals(UpgradeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The author sheet; its quote button opens the author's quotes in the viewer.
        view.findViewById<View>(R.id.image_author).performClick()
        idle()
        // `single()` fails if no author sheet, or more than one, is attached.
        val authorSheet = activity.supportFragmentManager.fragments.filterIsInstance<AuthorBottomSheet>().single()
        assertEquals(author.name, authorSheet.requireView().text(R.id.bs_author_name))
        authorSheet.requireView().findViewById<View>(R.id.bs_author_quote_iv).performClick()
        // The quote button starts the viewer with a `UiState` under `BUNDLE_QUOTE_TRANSPORTER`.
        // Its type and author id show that the viewer will list this author's quotes.
        val opened = shadowOf(activity).nextStartedActivity.getParcelableExtra<UiState>("BUNDLE_QUOTE_TRANSPORTER")!!
        assertEquals(TransporterType.BY_AUTHOR, opened.type)
        assertEquals(author.id, opened.quote!!.author.id)
        idle()
        // After the main looper settles, the author sheet has been dismissed once it opened the
        // viewer.
        assertTrue(activity.supportFragmentManager.fragments.none { it is AuthorBottomSheet })
    }

    @Test
    fun vigilanceHidesThePageUntilTheCatSheet() {
        // The content is changed with raw SQL before the screen is built, so the page loads the
        // new text. The `?` placeholders bind the content and id 1 in order.
        db.openHelper.writableDatabase.execSQL("UPDATE Quote SET content = ? WHERE id = ?", arrayOf<Any>("Do not die before you live.", 1))
        val (activity, fragment) = page(1)
        val view = fragment.requireView()
        // For this content the FAB row is hidden and the vigilance icon is shown instead.
        assertEquals(View.GONE, view.findViewById<View>(R.id.fab_layout).visibility)
        val icon = view.findViewById<View>(R.id.image_vigilance_icon)
        assertEquals(View.VISIBLE, icon.visibility)
        icon.performClick()
        idle()
        // `singleOrNull()` gives null for zero or several sheets, so this asserts that exactly one
        // `InfoSheet` opened.
        assertNotNull(activity.supportFragmentManager.fragments.filterIsInstance<InfoSheet>().singleOrNull())
    }
}
