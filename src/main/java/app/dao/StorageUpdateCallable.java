/*
 * Binds a value and a key to the dao's deleteStatement, executes it once inside a transaction and
 * returns Unit. The statement is released whether or not execution succeeds.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StorageUpdateCallable implements Callable {
  public final StorageDaoImpl dao;

  public final String value;

  public final String key;

  public StorageUpdateCallable(final StorageDaoImpl dao, final String value,
      final String key) {
    this.dao = dao;
    this.value = value;
    this.key = key;
  }

  @Override
  public final Object call() {
    final SupportSQLiteStatement _stmt = dao.deleteStatement.acquire();
        // Placeholder 1 takes the value and placeholder 2 the key; a null in either is bound as
        // SQL NULL rather than as a string.
        if (value == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, value);
    }
        if (key == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, key);
    }
        dao.database.beginTransaction();
        try {
      _stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
      dao.deleteStatement.release(_stmt);
    }
  }
}
