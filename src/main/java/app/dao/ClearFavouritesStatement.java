package app.dao;

import app.ui.callbacks.SharedStatement;

import rocks.tommylee.apps.dailystoicism.database.AppDB;

/**
 * Clears is_favourite on every quote row. It takes no arguments.
 */
public final class ClearFavouritesStatement extends SharedStatement {
    public ClearFavouritesStatement(AppDB appDB) {
        super(appDB);
    }

    @Override
    public final String createQuery() {
        return "UPDATE quote SET is_favourite = 0";
    }
}
