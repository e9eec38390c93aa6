package app.cache.dao;

import app.ui.callbacks.j0_2;

import rocks.tommylee.apps.maruneko.database.CacheDatabase;

/**
 * Removes rows whose id equals the bound value. DeleteByIdCallable binds that value.
 */
public final class DeleteByIdQuery extends j0_2
{
    public DeleteByIdQuery( final CacheDatabase database )
    {
        super( database );
    }

    @Override
    public String b()
    {
        return "DELETE FROM cache_table WHERE `id` = ?";
    }
}
