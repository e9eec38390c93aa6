/*
 * Deletes the cache row with one id inside its own transaction, using the DAO's shared
 * delete-by-id statement. CacheDaoImpl.deleteById hands this callable to Room to run, and the
 * returned Unit completes the caller's coroutine.
 */
package app.cache.dao;

import java.util.concurrent.Callable;

public final class DeleteByIdCallable implements Callable
{
    public final CacheDaoImpl dao;
    public final int          id;


    public DeleteByIdCallable( final CacheDaoImpl dao, final int id )
    {
        this.dao = dao;
        this.id = id;
    }


    @Override
    public Object call()
    {
        /* get statement */
        final androidx.sqlite.db.SupportSQLiteStatement statement = dao.deleteByIdAdapter.acquire();
        // An id with no matching row deletes nothing, and the transaction still commits.
        statement.bindLong( 1, id );
        dao.database.beginTransaction();

        try
        {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        }
        finally
        {
            dao.database.endTransaction();
            dao.deleteByIdAdapter.release( statement );
        }
    }
}
