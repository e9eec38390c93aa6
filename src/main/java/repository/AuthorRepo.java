/*
 * Reads the list of authors through the database's author DAO.
 */
package repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import rocks.tommylee.apps.dailystoicism.database.AppDB;
import rocks.tommylee.apps.dailystoicism.database.Author;

public final class AuthorRepo {


    public final AppDB db;

    public AuthorRepo(AppDB db) {
        this.db = db;
    }

    /**
     * Returns either the author list or the coroutine suspension marker, as any suspend-style call
     * does.
     */
    public final Object getAuthors(Continuation<? super List<Author>> continuation) {
        return db.authorDao().getAuthors(continuation);
    }

}
