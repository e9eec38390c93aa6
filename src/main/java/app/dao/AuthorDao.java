package app.dao;

import java.util.List;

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
    Object getAuthors(Continuation<? super List<Author>> $completion);

    /**
     * Mark an author as chosen
     */
    Object chooseAuthor(int id, Continuation<? super Unit> $completion);

    /**
     * Mark an author as not chosen
     */
    Object unchooseAuthor(int id, Continuation<? super Unit> $completion);

    /**
     * Get author by ID
     */
    Object getAuthorById(int id, Continuation<? super Author> $completion);
}
