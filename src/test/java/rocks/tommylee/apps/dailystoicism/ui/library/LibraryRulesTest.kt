/*
 * Tests of the rules behind the reader and the pause page, using real repositories over the app
 * context. The first test builds a seven-chapter book, loads it into ReadViewerViewModel and
 * checks where pause pages fall and that pageOfChapter maps each chapter to its page. The second
 * stores the small and medium font sizes through FontSizeSelectedAction inside a launched reader.
 * The third builds thirty pause pages in a row, each compared with the phrase and animation id the
 * previous one stored in preferences.
 */
package rocks.tommylee.apps.dailystoicism.ui.library

import android.content.Intent
import androidx.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import app.pause.PauseViewModel
import app.ui.model.BookReaderUiModel
import app.ui.model.PauseBookUiModel
import data.PoemRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.BookRepository
import rocks.tommylee.apps.dailystoicism.ui.library.data.Book
import rocks.tommylee.apps.dailystoicism.ui.library.data.BookCollection
import rocks.tommylee.apps.dailystoicism.ui.library.data.Chapter
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity
import rocks.tommylee.apps.dailystoicism.ui.pause.repository.PauseRepository
import rocks.tommylee.apps.dailystoicism.ui.AppTestBase
import rocks.tommylee.apps.dailystoicism.ui.idle
import viewer.FontSizeSelectedAction
import viewer.ReadViewerViewModel
import viewer.pageOfChapter

/** The rules the reader and the pause page rest on. */
@RunWith(RobolectricTestRunner::class)
class LibraryRulesTest : AppTestBase() {
    @Test
    fun everyChapterOpensOnItsPageBetweenThePausePages() {
        val books = BookRepository(app)
        val chapters = (0 until 7).map { Chapter(id = it, title = "Chapter $it") }
        // Replaces the repository's book collection with one book, id 9, so loadBook works on
        // known chapters instead of the assets.
        books.books.value = BookCollection(listOf(Book(9, "Seven", "", "", "", "", chapters)))
        val viewModel = ReadViewerViewModel(app, books, PoemRepository(app))
        viewModel.loadBook(9)

        val pages = viewModel.items.value!!
        // c0 c1 c2 pause c3 c4 c5 pause c6
        assertEquals(listOf(3, 7), pages.indices.filter { pages[it] is PauseBookUiModel })
        // pageOfChapter must skip the pause pages, so for example chapter 3 lands on page 4 and
        // chapter 6 on page 8.
        chapters.forEachIndexed { index, chapter ->
            assertEquals(chapter, (pages[pageOfChapter(index)] as BookReaderUiModel).chapter)
        }
    }

    @Test
    fun smallAndMediumTextSizesAreStored() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val intent = Intent(app, ReadViewerActivity::class.java).putExtra("BUNDLE_VIEWER_TYPE", 2)
        ActivityScenario.launch<ReadViewerActivity>(intent).use { scenario ->
            scenario.onActivity { FontSizeSelectedAction(it).invoke(0, null) }
            assertEquals(16f, prefs.getFloat("PREFERENCE_FONT_SIZE_KEY", 0f))
            scenario.onActivity { FontSizeSelectedAction(it).invoke(1, null) }
            assertEquals(18f, prefs.getFloat("PREFERENCE_FONT_SIZE_KEY", 0f))
        }
    }

    @Test
    fun pausePageNeverRepeatsTheLastPhraseOrAnimation() {
        val repository = PauseRepository(app)
        // Starts from whatever phrase preferences already hold; an empty string when none is
        // stored.
        var last = repository.preferences.getString("PAUSE_FEATURE_LAST_PHRASE", "")
        // Starting from id "0" means the first page must not use animation 0.
        var lastAnimation = "0"
        repeat(30) {
            // A fresh view model each round picks new content. idle() lets the LiveData receive
            // its value before it is read.
            val content = PauseViewModel(app, repository).statusLiveData.also { idle() }.value!!.pauseContent
            assertNotEquals(last, content.phrase)
            assertTrue(content.phrase.isNotEmpty())
            assertNotEquals("lottie/pause_animation_$lastAnimation.json", content.animation)
            // The chosen animation must be a file that exists under the lottie assets folder.
            assertTrue(app.assets.list("lottie")!!.contains(content.animation.removePrefix("lottie/")))
            // The next page compares with what this one showed.
            assertEquals(content.phrase, repository.preferences.getString("PAUSE_FEATURE_LAST_PHRASE", null))
            last = content.phrase
            // The stored animation id feeds the next round's check against the same file-name
            // pattern.
            lastAnimation = repository.preferences.getString("PAUSE_FEATURE_LAST_ANIM_ID", null)!!
        }
    }
}
