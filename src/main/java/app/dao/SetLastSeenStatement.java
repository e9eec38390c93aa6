package app.dao;

import app.ui.callbacks.SharedStatement;

import rocks.tommylee.apps.dailystoicism.database.AppDB;

/**
 * Sets last_seen = 1 for one quote. Slot 1 takes the id.
 */
public final class SetLastSeenStatement extends SharedStatement {
    public SetLastSeenStatement(AppDB appDB) {
        super(appDB);
    }

    @Override
    public final String createQuery() {
        return "UPDATE QUOTE SET last_seen = 1 WHERE id = ?";
    }
}
