/*
 * Provides the SQL for a shared statement that sets is_favourite to 1 for the row whose id is
 * bound at index 1.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

import rocks.tommylee.apps.dailystoicism.database.AppDB;

public final class SetFavouriteStatement extends SharedSQLiteStatement {
    public SetFavouriteStatement(AppDB appDB) {
        super(appDB);
    }

    @Override
    public final String createQuery() {
        return "UPDATE QUOTE SET is_favourite = 1 WHERE id = ?";
    }
}
