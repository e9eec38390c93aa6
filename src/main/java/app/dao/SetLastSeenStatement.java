/*
 * Provides the SQL for a shared statement that sets last_seen to 1 for the row whose id is bound
 * at index 1.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

import rocks.tommylee.apps.dailystoicism.database.AppDB;

public final class SetLastSeenStatement extends SharedSQLiteStatement {
    public SetLastSeenStatement(AppDB appDB) {
        super(appDB);
    }

    @Override
    public final String createQuery() {
        return "UPDATE QUOTE SET last_seen = 1 WHERE id = ?";
    }
}
