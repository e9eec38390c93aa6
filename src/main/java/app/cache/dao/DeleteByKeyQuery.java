package app.cache.dao;

import app.ui.callbacks.j0_2;

import rocks.tommylee.apps.maruneko.database.CacheDatabase;

/**
 * Removes every row with the given key. A NULL key removes none.
 */
public final class DeleteByKeyQuery extends j0_2
{

    public DeleteByKeyQuery( final CacheDatabase database )
    {
        super( database );
    }

    @Override
    public String b()
    {
        return "DELETE FROM cache_table WHERE `key` = ?";
    }
}
