/*
 * Checks the quote viewer and its `QuoteViewModel` for each `TransporterType` source. It uses two
 * paths. `loaded` runs `GetListCoroutine` against the view model from Koin with no UI and reads
 * the view model's LiveData values. `viewer` launches `QuoteViewActivity` with a `UiState` extra
 * and drives its FABs and menu. Lists read from `StorageRepo` under `"bookmark"` and `"search"`
 * are written as JSON before the matching source is loaded. The remaining tests open the viewer
 * from a notification, using a stored today-quote id, and check paid image sharing through
 * `handleResult` and `ShareActivity`.
 */
package rocks.tommylee.apps.dailystoicism.ui.quote

import android.content.Intent
import result.ResultModel
import rocks.tommylee.apps.alsano.ui.share.ShareActivity
import androidx.test.core.app.ActivityScenario
import app.quote.GetListCoroutine
import app.quote.QuoteViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.QuoteRepo
import repository.StorageRepo
import rocks.tommylee.apps.alsano.model.AuthorUiModel
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.AppTestBase
import rocks.tommylee.apps.dailystoicism.ui.idle
import rocks.tommylee.apps.dailystoicism.ui.tapSheetOption
import rocks.tommylee.apps.dailystoicism.ui.fullscreen.FullViewActivity
import state.TransporterType
import state.UiState
import rocks.tommylee.apps.dailystoicism.ui.waitFor

/** The quote viewer (QuoteViewActivity) and the lists it loads by source. */
@RunWith(RobolectricTestRunner::class)
class QuoteViewerTest : AppTestBase() {

    /**
     * `ActivityScenario.launch` starts the viewer with the state under the same extra key that the
     * home page and search screen put it under.
     */
    private fun viewer(state: UiState) = ActivityScenario.launch<QuoteViewActivity>(
        Intent(app, QuoteViewActivity::class.java).putExtra("BUNDLE_QUOTE_TRANSPORTER", state)
    )

    /**
     * `GetListCoroutine` is invoked as a function inside `runBlocking`, so its loading has
     * finished before the view model is returned and read.
     */
    private fun loaded(state: UiState): QuoteViewModel = runBlocking {
        val viewModel = GlobalContext.get().get<QuoteViewModel>()
        GetListCoroutine(viewModel, state)()
        viewModel
    }

    @Test
    fun eachSourceLoadsItsList() = runBlocking {
        val quotes = QuoteRepo(db)
        val storage = StorageRepo(db)
        // A default `UiState` loads every quote, so the list size must match `getQuotes(true)`
        // from the repository.
        assertEquals(quotes.getQuotes(true).size, loaded(UiState()).quoteListState.value!!.quotes.size)

        // For the `BY_AUTHOR` source with author id 3, the list holds only that author's quotes
        // and the toolbar shows the author's name.
        val byAuthor = loaded(UiState(QuoteUiModel(author = AuthorUiModel(id = 3)), 0, TransporterType.BY_AUTHOR))
        assertTrue(byAuthor.quoteListState.value!!.quotes.all { it.author.id == 3 })
        assertEquals("Epictetus", byAuthor.toolbarTitle.value)

        // For the `BY_SELECTED` source, the chosen quote 7 comes first in the list.
        val starting = loaded(UiState(QuoteUiModel(quoteId = 7), 0, TransporterType.BY_SELECTED))
        assertEquals(7, starting.quoteListState.value!!.quotes.first().quoteId)

        // A stored bookmark list with one entry, quote 5, must become a list of exactly `[5]`
        // under the bookmark title.
        storage.putKey("bookmark", "[{\"quoteId\":5,\"content\":\"b\"}]")
        val bookmarks = loaded(UiState(null, 0, TransporterType.BY_FAVOURITE))
        assertEquals(listOf(5), bookmarks.quoteListState.value!!.quotes.map { it.quoteId })
        assertEquals(app.getString(R.string.title_bookmark), bookmarks.toolbarTitle.value)

        // The search source reads the stored results and formats the query `"pile"` into the
        // search-result title.
        storage.putKey("search", "[{\"quoteId\":1},{\"quoteId\":2}]")
        val search = loaded(UiState(null, 1, TransporterType.BY_SEARCH, "pile"))
        assertEquals(2, search.selectedIndex.value)
        assertEquals(app.getString(R.string.title_search_result, "pile"), search.toolbarTitle.value)

        // Today: with nothing stored a random quote is picked and stored for the next time.
        val today = loaded(UiState(null, 0, TransporterType.BY_TODAY)).quoteListState.value!!.quotes
        assertEquals(1, today.size)
        assertEquals(listOf(today[0].quoteId), loaded(UiState(null, 0, TransporterType.BY_TODAY)).quoteListState.value!!.quotes.map { it.quoteId })
    }

    @Test
    fun viewerShowsAnAuthorsQuotesAndItsButtonsDoTheirJobs() {
        viewer(UiState(QuoteUiModel(author = AuthorUiModel(id = 3)), 0, TransporterType.BY_AUTHOR)).onActivity { activity ->
            waitFor { activity.viewModel.currentQuote.value != null }
            val pager = activity.binding.viewPager
            val count = runBlocking { QuoteRepo(db).getQuotesByAuthorId(3).size }
            // The pager holds one page per quote by author 3, as counted from the repository.
            assertEquals(count, pager.adapter!!.itemCount)
            val first = activity.viewModel.currentQuote.value!!
            assertEquals(3, first.author.id)

            // Bookmark FAB: the favourite is stored and the state follows.
            val before = first.bookmark
            activity.binding.firstFabOption.performClick()
            val stored = { runBlocking { db.quoteDao().getQuoteById(first.quoteId)!!.isFavourite } }
            waitFor { stored() != before && activity.viewModel.favoriteState.value == !before }
            assertEquals(!before, stored())
            assertEquals(!before, activity.viewModel.favoriteState.value)

            // The full-screen FAB opens the full view with the current quote.
            activity.binding.secondFabOption.performClick()
            // The full-screen FAB starts `FullViewActivity` with the current quote parcelled under
            // `BUNDLE_QUOTE`.
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(FullViewActivity::class.java.name, next.component!!.className)
            assertEquals(first.quoteId, next.getParcelableExtra<QuoteUiModel>("BUNDLE_QUOTE")!!.quoteId)

            // The share FAB with the text-only preference shares the quote as text.
            activity.sharedPreferenceRepository.sharedPreferences.edit().putBoolean("PREF_SHARING_QUOTE_TEXT_ONLY", true).commit()
            activity.binding.thirdFabOption.performClick()
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)

            // Search from the menu: all quotes.
            shadowOf(activity).clickMenuItem(R.id.menu_search)
            // Search from this menu searches all quotes, whatever source the viewer was opened
            // with.
            val search = shadowOf(activity).nextStartedActivity
            assertEquals("SEARCH_ALL", search.getStringExtra("SEARCH_BY_TYPE"))
        }
    }

    @Test
    fun notificationOpensTheNotifiedQuoteFirst() {
        // Writes to the default preferences file (package name plus `_preferences`, mode 0). The
        // launch intent carries only the notification flag, so the first quote must come from this
        // stored id 9.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putInt("PREF_TODAY_SELECTED_QUOTE_ID", 9).commit()
        ActivityScenario.launch<QuoteViewActivity>(
            Intent(app, QuoteViewActivity::class.java).putExtra("NOTIFICATION_INTENT_FROM", true)
        ).onActivity { activity ->
            waitFor { activity.viewModel.currentQuote.value != null }
            assertEquals(9, activity.viewModel.currentQuote.value!!.quoteId)
        }
    }

    @Test
    fun paidImageShareRendersTheQuoteCard() {
        viewer(UiState()).onActivity { activity ->
            waitFor { activity.viewModel.currentQuote.value != null }
            // As billing reports the entitlement: handleResult is the one way to the paid state.
            activity.viewModel.handleResult(ResultModel(true))
            // Once the paid state is set, the image option of the share sheet starts
            // `ShareActivity` instead of the upgrade screen.
            activity.binding.thirdFabOption.performClick()
            idle()
            tapSheetOption(activity, app.getString(R.string.share_sheet_option_image))
            val share = shadowOf(activity).nextStartedActivity
            assertEquals(ShareActivity::class.java.name, share.component!!.className)
            val quote = activity.viewModel.currentQuote.value!!
            // The recorded intent is launched for real, so the rendered card can be checked
            // against the current quote's author and a non-empty text.
            ActivityScenario.launch<ShareActivity>(share).onActivity { card ->
                assertEquals(quote.author.name, card.binding.shareAuthorText.text.toString())
                assertTrue(card.binding.shareQuoteText.text.isNotEmpty())
            }
        }
    }
}
