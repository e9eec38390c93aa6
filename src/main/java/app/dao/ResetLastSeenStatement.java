/*
 * Provides the SQL for a shared statement with no placeholders that sets last_seen to 0 on every
 * quote row.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

import rocks.tommylee.apps.dailystoicism.database.AppDB;

public final class ResetLastSeenStatement extends SharedSQLiteStatement {
    public ResetLastSeenStatement(AppDB appDB) {
        super(appDB);
    }

    @Override
    public final String createQuery() {
        return "UPDATE quote SET last_seen = 0";
    }
}
