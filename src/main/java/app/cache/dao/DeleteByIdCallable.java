package app.cache.dao;

import java.util.concurrent.Callable;

/**
 * Deletes the cache rows whose id equals the given id. The calls in finally pair with the call
 * before the try.
 */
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
        final s1.e statement = dao.deleteByIdAdapter.a();
        // The id fills the only parameter of the DeleteByIdQuery statement.
        statement.O( 1, id );
        dao.database.c();

        try
        {
            statement.v();
            dao.database.o();
            return sf.h_2.a;
        }
        finally
        {
            // These run whether or not the statement call throws.
            dao.database.k();
            dao.deleteByIdAdapter.c( statement );
        }
    }
}
