package app.dao;

import app.ui.callbacks.SharedStatement;

import rocks.tommylee.apps.dailystoicism.database.AppDB;

/**
 * Clears the favourite mark of one quote. Slot 1 takes the id.
 */
public final class UnsetFavouriteStatement extends SharedStatement {
    public UnsetFavouriteStatement(AppDB appDB) {
        super(appDB);
    }

    @Override
    public final String createQuery() {
        return "UPDATE QUOTE SET is_favourite = 0 WHERE id = ?";
    }
}
