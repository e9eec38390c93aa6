/*
 * Calls the dao's deleteAdapter on one quote inside a transaction and returns, boxed, the int that
 * handle reports.
 */
package app.dao;

import java.util.concurrent.Callable;

import rocks.tommylee.apps.dailystoicism.database.Quote;

public final class QuoteWriteCallable implements Callable {
  public final QuoteDaoImpl dao;

  public final Quote quote;

  public QuoteWriteCallable(final QuoteDaoImpl dao, final Quote quote) {
    this.dao = dao;
    this.quote = quote;
  }

  @Override
  public final Object call() {
    dao.database.beginTransaction();
    try {
      final int _sum = dao.deleteAdapter.handle(quote);
      // Adding 0 leaves the count unchanged: a handle result of 1 returns 1.
      final int _total = 0 + _sum;
      dao.database.setTransactionSuccessful();
      return _total;
    } finally {
      dao.database.endTransaction();
    }
  }
}
