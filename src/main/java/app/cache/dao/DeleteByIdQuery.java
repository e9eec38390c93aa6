/*
 * Supplies the reusable delete-by-id SQL. Callers acquire the statement, bind the id to
 * placeholder 1, execute it, then release it.
 */
package app.cache.dao;

import androidx.room.SharedSQLiteStatement;

import rocks.tommylee.apps.alsano.database.CacheDatabase;

public final class DeleteByIdQuery extends SharedSQLiteStatement
{
    public DeleteByIdQuery( final CacheDatabase database )
    {
        super( database );
    }

    @Override
    public String createQuery()
    {
        return "DELETE FROM cache_table WHERE `id` = ?";
    }
}
