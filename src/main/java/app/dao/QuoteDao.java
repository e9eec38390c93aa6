package app.dao;

import java.util.ArrayList;
import java.util.List;

import app.home.AnyLastViewedContinuation;

import app.repository.tasks.QuoteDeleteCoroutine;

import coroutine.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import repository.GetFreshContinuation;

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
    Flow observeQuotes();

    /**
     * Get all quotes (suspend function)
     */
    Object getAllQuotes(Continuation<? super List<Quote>> $completion);

    /**
     * Get quotes by author
     */
    Object getQuotesByAuthor(String author, Continuation<? super List<Quote>> $completion);

    /**
     * Search quotes by content
     */
    Object searchQuotes(String query, Continuation<? super List<Quote>> $completion);

    /**
     * Get quote by ID
     */
    Object getQuoteById(int uid, QuoteDeleteCoroutine $completion);

    /**
     * Insert multiple quotes
     */
    Object insertQuotes(ArrayList quotes, QuoteBatchContinuation $completion);

    /**
     * Delete single quote
     */
    Object deleteQuote(Quote quote, QuoteDeleteCoroutine $completion);

    /**
     * Delete quote by ID
     */
    Object deleteQuoteById(int id, Continuation<? super Unit> $completion);

    /**
     * Delete all quotes
     */
    Object deleteAllQuotes(QuoteBatchContinuation $completion);

    /**
     * These return Object in Kotlin suspend style: either the result or a suspension marker, with
     * completion delivered through the continuation argument.
     */
    Object setQuoteUnused(int id, Continuation<? super Unit> $completion);

    Object updateQuoteById(int id, Continuation<? super Unit> $completion);

    /**
     * getFreshQuotes and refreshQuotes take the same continuation type, so each caller must supply
     * a GetFreshContinuation.
     */
    Object getFreshQuotes(GetFreshContinuation $completion);

    Object refreshQuotes(GetFreshContinuation $completion);

    Object queryQuotes(AnyLastViewedContinuation $completion);
}
