/*
 * Runs the dao's clearFavouritesStatement once inside a transaction and returns Unit; nothing is
 * bound before it executes.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteAllQuotesCallable implements Callable {
  public final QuoteDaoImpl dao;

  public DeleteAllQuotesCallable(final QuoteDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public final Object call() {
    final SupportSQLiteStatement _stmt = dao.clearFavouritesStatement.acquire();
        dao.database.beginTransaction();
        try {
      _stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // The transaction ends first and commits only if setTransactionSuccessful was reached; the
      // statement is released even after a failure.
      dao.database.endTransaction();
      dao.clearFavouritesStatement.release(_stmt);
    }
  }
}
