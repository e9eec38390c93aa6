package repository;

import kotlin.coroutines.Continuation;

import rocks.tommylee.apps.dailystoicism.database.AppDB;
import rocks.tommylee.apps.dailystoicism.database.Author;

public final class AuthorRepo(
    @JvmField val db: AppDB,
) {

    /**
     * This is a suspending call. It returns the list, or the suspension marker, and later resumes
     * through the continuation.
     */
    suspend fun getAuthors(): List<Author> = db.authorDao().getAuthors()

}
