/*
 * Runs CacheInsertionAdapter's insert for a single Cache inside a transaction. The transaction
 * commits only if insert returns normally, and the Unit result completes CacheDaoImpl.insert's
 * coroutine.
 */
package app.cache.dao;

import java.util.concurrent.Callable;

import rocks.tommylee.apps.alsano.database.Cache;

public final class InsertCacheCallable implements Callable
{
    public final CacheDaoImpl dao;
    public final Cache cache;


    public InsertCacheCallable( final CacheDaoImpl dao, final Cache cache )
    {
        this.dao = dao;
        this.cache = cache;
    }


    @Override
    public Object call() throws Exception
    {
        dao.database.beginTransaction();

        try
        {
            dao.insertionAdapter.insert( cache );
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        }
        finally
        {
            dao.database.endTransaction();
        }
    }
}
