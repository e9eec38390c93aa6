package rocks.tommylee.apps.dailystoicism.database

import android.os.Looper
import app.alsano.cache.CacheSyncService
import app.cache.dao.CacheRepository
import app.dialogs.QuoteMapper
import app.repository.tasks.CleanUpRepository
import app.repository.tasks.QuoteDeleteCoroutine
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.AuthorRepo
import repository.QuoteRepo
import repository.StorageRepo
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import rocks.tommylee.apps.dailystoicism.repository.backup.BackupBookmarkModel
import rocks.tommylee.apps.dailystoicism.ui.appDatabase
import rocks.tommylee.apps.dailystoicism.ui.stopApp
import rocks.tommylee.apps.dailystoicism.ui.waitFor

/** The data layer over the shipped asset database (databases/thestoic.db), as App's Koin opens it. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var db: AppDB
    private lateinit var quotes: QuoteRepo

    @Before
    fun openAssetDatabase() {
        db = appDatabase()
        quotes = GlobalContext.get().get()
    }

    @After
    fun close() = stopApp()

    private suspend fun bookmarkIds() = db.quoteDao().getBookmarkedQuotes().map { it.id }.sorted()

    @Test
    fun assetDatabaseOpensThroughRoomWithItsSamples() = runBlocking {
        assertEquals(12, db.quoteDao().getCount())
        assertEquals(4, AuthorRepo(db).getAuthors().size)
        assertEquals("Epictetus", db.authorDao().getAuthorById(3).name)
        assertEquals(listOf(2, 5, 8, 11), bookmarkIds())
        assertEquals(bookmarkIds(), db.quoteDao().getBookmarks().first().map { it.id }.sorted())
        assertEquals(listOf(1), db.quoteDao().searchQuotes("pile").map { it.id })
        assertEquals(listOf(2), db.quoteDao().searchBookmarkedQuotes("story").map { it.id })
        assertTrue(db.quoteDao().searchBookmarkedQuotes("pile").isEmpty())
    }

    @Test
    fun homeFeedPutsUnseenFirstKeepsFeaturedAuthorsAndResetsWhenAllAreSeen() = runBlocking {
        db.quoteDao().markQuoteViewed(1)
        db.quoteDao().markQuoteViewed(2)
        val feed = quotes.getQuotes(true)
        assertTrue(feed.take(10).none { it.lastSeen })
        assertEquals(setOf(1, 2), feed.takeLast(2).map { it.id }.toSet())
        assertEquals(5, quotes.getQuotesStartingWith(5).first().id)

        db.authorDao().unchooseAuthor(1)
        assertTrue(quotes.getQuotes(true).none { it.authorId == 1 })
        assertEquals(12, quotes.getQuotes(false).size)

        for (id in 1..12) db.quoteDao().updateViewed(id)
        val reset = quotes.getQuotes(false)
        assertEquals(12, reset.size)
        assertTrue(reset.none { it.lastSeen })
        assertTrue(quotes.getRandom().author.name.isNotEmpty())
        // With no author chosen, the random quote comes from every author.
        AuthorRepo(db).getAuthors().forEach { db.authorDao().unchooseAuthor(it.id) }
        assertTrue(quotes.getRandom().author.name.isNotEmpty())
    }

    @Test
    fun favouritesRestoreAndCleanUpChangeOnlyTheirQuotes() = runBlocking {
        db.quoteDao().bookmarkQuote(1)
        quotes.unbookmarkQuote(2)
        assertEquals(listOf(1, 5, 8, 11), bookmarkIds())

        quotes.restoreBookmark(listOf(BackupBookmarkModel(3, true), BackupBookmarkModel(4, true)))
        assertEquals(listOf(3, 4), bookmarkIds())
        quotes.restoreBookmark(emptyList())
        assertEquals(listOf(3, 4), bookmarkIds())

        QuoteDeleteCoroutine(CleanUpRepository(quotes, listOf(12, 99)))()
        assertNull(db.quoteDao().getQuoteById(12))
        assertEquals(11, db.quoteDao().getCount())
    }

    @Test
    fun storageKeepsOneRowPerKey() = runBlocking {
        val storage = StorageRepo(db)
        val adapter = Moshi.Builder().build().adapter<List<QuoteUiModel>>(
            Types.newParameterizedType(List::class.java, QuoteUiModel::class.java))
        storage.putKey("bookmark", adapter.toJson(listOf(QuoteUiModel(quoteId = 5))))
        val row = storage.getRow("bookmark")!!
        storage.putKey("bookmark", adapter.toJson(listOf(QuoteUiModel(quoteId = 7))))
        assertEquals(listOf(7), storage.getByKey("bookmark").map { it.quoteId })
        assertEquals(row.id, storage.getRow("bookmark")!!.id)

        QuoteMapper.saveQuotesToStorage(storage, arrayListOf(QuoteUiModel(quoteId = 9)), "search")
        QuoteMapper.saveQuotesToStorage(storage, arrayListOf(QuoteUiModel(quoteId = 3)), "search")
        assertEquals(listOf(3), storage.getByKey("search").map { it.quoteId })
        assertTrue(storage.getByKey("today_notification").isEmpty())
    }

    @Test
    fun cacheSyncServiceStoresAnEventRow() {
        CacheSyncService.launchCacheSave("CACHE_DEBUG", listOf("saved"), listOf("test"))
        val log = GlobalContext.get().get<CacheRepository>().db.cacheDao()
        var rows = emptyList<rocks.tommylee.apps.alsano.database.Cache>()
        waitFor { rows = runBlocking { log.getByKey("CACHE_DEBUG", true) }; rows.isNotEmpty() }
        assertEquals("〰 saved\n", rows.single().value)
        assertEquals("〰 test\n", rows.single().tag)
        // Each key once, App's own start-up entries ("APP") beside this one.
        val keys = runBlocking { log.getAllKeys() }
        assertTrue(keys.toString(), keys.contains("CACHE_DEBUG"))
        assertEquals(keys.distinct(), keys)
    }
}
