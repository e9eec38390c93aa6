package app.dao;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import rocks.tommylee.apps.dailystoicism.database.Quote;

/**
 * QuoteDao - Data Access Object
 *
 * Provides database operations for Quote entities.
 */
public interface QuoteDao {
    /**
     * Get all quotes as Flow
     */
    fun getBookmarks(): Flow<List<Quote>>

    /**
     * Get all quotes (suspend function)
     */
    suspend fun getAllQuotes(): List<Quote>

    suspend fun getBookmarkedQuotes(): List<Quote> = getAllQuotes()

    /**
     * Get quotes by author
     */
    suspend fun getQuotesByAuthor(author: String): List<Quote>

    suspend fun searchBookmarkedQuotes(query: String): List<Quote> = getQuotesByAuthor(query)

    /**
     * Search quotes by content
     */
    suspend fun searchQuotes(query: String): List<Quote>

    /**
     * Get quote by ID
     */
    suspend fun getQuoteById(uid: Int): Quote?

    /**
     * Delete single quote
     */
    suspend fun deleteQuote(quote: Quote): Int

    /**
     * Delete quote by ID
     */
    suspend fun deleteQuoteById(id: Int)

    suspend fun bookmarkQuote(id: Int)

    suspend fun updateBookmark(id: Int) = bookmarkQuote(id)

    suspend fun markQuoteViewed(id: Int)

    suspend fun updateViewed(id: Int) = markQuoteViewed(id)

    suspend fun getCount(): Int

    suspend fun deleteQuotes(): List<Quote>

    suspend fun deleteQuotesByFilter()

    suspend fun insertQuotes()

    suspend fun markQuotesAsFavourite(quoteIds: ArrayList<Int>)

    suspend fun insertQuoteList(quoteIds: ArrayList<Int>) = markQuotesAsFavourite(quoteIds)
}
