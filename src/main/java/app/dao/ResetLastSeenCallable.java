/*
 * Sets last_seen to 0 on every quote row in one transaction, using the DAO's shared reset
 * statement. The statement is acquired first and released in finally after the transaction ends,
 * so it goes back even if the update throws.
 */
package app.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ResetLastSeenCallable implements Callable<kotlin.Unit> {
    public final QuoteDaoImpl dao;

    public ResetLastSeenCallable(QuoteDaoImpl quoteDaoImpl) {
        this.dao = quoteDaoImpl;
    }

    @Override
    public kotlin.Unit call() {
        SupportSQLiteStatement statement = dao.__preparedStmtOfResetLastSeen.acquire();
        dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            dao.__preparedStmtOfResetLastSeen.release(statement);
        }
    }
}
