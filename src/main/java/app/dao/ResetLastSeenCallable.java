package app.dao;

import java.util.concurrent.Callable;

import sqlite.SqlStatement;

/**
 * Sets last_seen = 0 on every quote row in one transaction, and returns the shared statement even
 * when the update throws.
 */
public final class ResetLastSeenCallable implements Callable<sf.h_2> {
    public final QuoteDaoImpl dao;

    public ResetLastSeenCallable(QuoteDaoImpl quoteDaoImpl) {
        this.dao = quoteDaoImpl;
    }

    @Override
    public sf.h_2 call() {
        SqlStatement statement = dao.__preparedStmtOfResetLastSeen.acquire();
        dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return sf.h_2.a;
        } finally {
            dao.__db.endTransaction();
            dao.__preparedStmtOfResetLastSeen.release(statement);
        }
    }
}
