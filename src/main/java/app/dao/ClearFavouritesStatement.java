/*
 * Supplies the SQL for a shared, reusable statement that sets is_favourite to 0 on every row of
 * the quote table, with no bind arguments.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

import rocks.tommylee.apps.dailystoicism.database.AppDB;

public final class ClearFavouritesStatement extends SharedSQLiteStatement {
    public ClearFavouritesStatement(AppDB appDB) {
        super(appDB);
    }

    @Override
    public final String createQuery() {
        return "UPDATE quote SET is_favourite = 0";
    }
}
