/*
 * Opens the authors screen through the drawer's navigation action on the sample database and
 * checks the author list and both ways to an author's quotes: the name, or the portrait and then
 * the sheet's quote button. openAuthors runs before each test and keeps the main activity and the
 * list, and each path ends by starting QuoteViewActivity with a UiState of type BY_AUTHOR.
 */
package rocks.tommylee.apps.dailystoicism.ui.author

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rocks.tommylee.apps.alsano.ui.author.AuthorBottomSheet
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.MainActivity
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity
import rocks.tommylee.apps.dailystoicism.ui.AppTestBase
import rocks.tommylee.apps.dailystoicism.ui.openFromDrawer
import rocks.tommylee.apps.dailystoicism.ui.waitUntil
import state.TransporterType
import state.UiState

/** The authors screen (drawer item 2): the list, the author sheet and the author's quotes. */
@RunWith(RobolectricTestRunner::class)
class AuthorScreenTest : AppTestBase() {
    private lateinit var activity: MainActivity
    private lateinit var list: RecyclerView

    @Before
    fun openAuthors() {
        val (main, fragment) = openFromDrawer(R.id.action_global_authorFragment)
        activity = main
        list = fragment.requireView() as RecyclerView
        // waitUntil also moves the looper's clock, so delayed work that fills the list runs; the
        // sample has four authors.
        waitUntil { list.childCount == 4 }
    }

    /**
     * Throws NoSuchElementException if no laid-out row carries that name.
     */
    private fun row(name: String) =
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.author_name_tv).text == name }

    private fun openedState(): UiState {
        // Reads the intent the click started; the non-null assertion on its extra fails the test
        // if no state was attached.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(QuoteViewActivity::class.java.name, intent.component?.className)
        return intent.getParcelableExtra("BUNDLE_QUOTE_TRANSPORTER")!!
    }

    @Test
    fun listsTheAuthorsAndANameOpensTheirQuotes() {
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.author_name_tv).text }
        assertEquals(listOf("Seneca", "Marcus Aurelius", "Epictetus", "Musonius Rufus"), names)

        row("Epictetus").findViewById<TextView>(R.id.author_name_tv).performClick()
        val state = openedState()
        assertEquals(TransporterType.BY_AUTHOR, state.type)
        // Epictetus, third in the list, carries author id 3.
        assertEquals(3, state.quote?.author?.id)
    }

    @Test
    fun thePortraitOpensTheAuthorSheetWhoseQuoteButtonOpensTheirQuotes() {
        row("Seneca").findViewById<android.view.View>(R.id.author_iv).performClick()
        // The sheet is added by a fragment transaction and creates its view later, so the wait
        // requires both.
        waitUntil { activity.supportFragmentManager.fragments.any { it is AuthorBottomSheet && it.view != null } }
        val sheet = activity.supportFragmentManager.fragments.first { it is AuthorBottomSheet } as AuthorBottomSheet
        assertEquals("Seneca", sheet.requireView().findViewById<TextView>(R.id.bs_author_name).text)

        sheet.requireView().findViewById<android.view.View>(R.id.bs_author_quote_iv).performClick()
        val state = openedState()
        assertEquals(TransporterType.BY_AUTHOR, state.type)
        assertEquals("Seneca", state.quote?.author?.name)
    }
}
