package rocks.tommylee.apps.dailystoicism.ui.quote

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.maxkeppeler.sheets.info.InfoSheet
import com.maxkeppeler.sheets.options.OptionsSheet
import jonathanfinerty.once.Once
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import repository.AuthorRepo
import repository.QuoteRepo
import app.dialogs.QuoteMapper
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import rocks.tommylee.apps.alsano.ui.author.AuthorBottomSheet
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.database.AppDB
import rocks.tommylee.apps.dailystoicism.ui.home.HomeQuoteFragment
import rocks.tommylee.apps.dailystoicism.ui.upgrade.UpgradeActivity
import state.TransporterType
import state.UiState

/** A home quote page (HomeQuoteFragment, as the home pager shows it) and its buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeQuotePageTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDB

    @Before
    fun start() {
        db = QuoteScreensKoin.start(app)
    }

    @After
    fun stop() {
        stopKoin()
        db.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun quote(id: Int): QuoteUiModel = runBlocking {
        QuoteMapper.mapQuotes(QuoteRepo(db).getQuotes(true), AuthorRepo(db).getAuthors()).first { it.quoteId == id }
    }

    /** The page inside a host activity, as QuotePagerAdapter hands it its quote. */
    private fun page(quote: QuoteUiModel): Pair<AppCompatActivity, HomeQuoteFragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = HomeQuoteFragment().apply { arguments = Bundle().apply { putParcelable("BUNDLE_QUOTE", quote) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity to fragment
    }

    private fun View.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()

    @Test
    fun pageShowsTheQuoteAndItsButtonsWork() {
        val quote = quote(1)
        val (activity, fragment) = page(quote)
        val view = fragment.requireView()
        assertEquals(quote.author.name, view.text(R.id.text_author_name))
        assertTrue(view.text(R.id.text_quote_content).isNotEmpty())

        // Favourite, then unfavourite: stored in the database.
        val stored = { runBlocking { db.quoteDao().getQuoteById(1)!!.isFavourite } }
        view.findViewById<View>(R.id.fab_bookmark).performClick()
        repeat(200) { if (stored()) return@repeat; idle(); Thread.sleep(10) }
        assertTrue(stored())
        view.findViewById<View>(R.id.fab_bookmark).performClick()
        repeat(200) { if (!stored()) return@repeat; idle(); Thread.sleep(10) }
        assertFalse(stored())

        // Speak: the first time the tour dialog, after it the speech starts (the stop icon).
        view.findViewById<View>(R.id.fab_speak).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
        dialog.findViewById<View>(R.id.md_button_positive).performClick()
        assertTrue(Once.beenDone("TOUR_QUOTE_FAB_PLAYED"))
        view.findViewById<View>(R.id.fab_speak).performClick()
        idle()
        assertTrue(fragment.isSpeaking)

        // Share, unpaid: the image option leads to the upgrade screen.
        view.findViewById<View>(R.id.fab_share).performClick()
        idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<OptionsSheet>().single()
        val found = ArrayList<View>()
        sheet.requireView().rootView.findViewsWithText(found, app.getString(R.string.share_sheet_option_image), View.FIND_VIEWS_WITH_TEXT)
        (found.first().parent as View).performClick()
        idle()
        assertEquals(UpgradeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The author sheet; its quote button opens the author's quotes in the viewer.
        view.findViewById<View>(R.id.image_author).performClick()
        idle()
        val authorSheet = activity.supportFragmentManager.fragments.filterIsInstance<AuthorBottomSheet>().single()
        assertEquals(quote.author.name, authorSheet.requireView().text(R.id.bs_author_name))
        authorSheet.requireView().findViewById<View>(R.id.bs_author_quote_iv).performClick()
        val opened = shadowOf(activity).nextStartedActivity.getParcelableExtra<UiState>("BUNDLE_QUOTE_TRANSPORTER")!!
        assertEquals(TransporterType.BY_AUTHOR, opened.type)
        assertEquals(quote.author.id, opened.quote!!.author.id)
    }

    @Test
    fun vigilanceHidesThePageUntilTheCatSheet() {
        val quote = quote(1).copy(content = "Do not die before you live.")
        val (activity, fragment) = page(quote)
        val view = fragment.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.fab_layout).visibility)
        val icon = view.findViewById<View>(R.id.image_vigilance_icon)
        assertEquals(View.VISIBLE, icon.visibility)
        icon.performClick()
        idle()
        assertNotNull(activity.supportFragmentManager.fragments.filterIsInstance<InfoSheet>().singleOrNull())
    }
}
