package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import rocks.tommylee.apps.dailystoicism.database.Author;

/**
 * AuthorDao - Data access object for Author operations
 */
public interface AuthorDao {
    /**
     * Get all authors
     */
    suspend fun getAuthors(): List<Author>

    /**
     * Mark an author as chosen
     */
    suspend fun chooseAuthor(id: Int)

    /**
     * Mark an author as not chosen
     */
    suspend fun unchooseAuthor(id: Int)

    /**
     * Get author by ID
     */
    suspend fun getAuthorById(id: Int): Author
}
