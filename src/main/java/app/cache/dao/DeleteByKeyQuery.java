/*
 * Supplies the reusable delete-by-key SQL. Callers bind the key to placeholder 1, and a NULL key
 * matches no row.
 */
package app.cache.dao;

import androidx.room.SharedSQLiteStatement;

import rocks.tommylee.apps.alsano.database.CacheDatabase;

public final class DeleteByKeyQuery extends SharedSQLiteStatement
{

    public DeleteByKeyQuery( final CacheDatabase database )
    {
        super( database );
    }

    @Override
    public String createQuery()
    {
        return "DELETE FROM cache_table WHERE `key` = ?";
    }
}
