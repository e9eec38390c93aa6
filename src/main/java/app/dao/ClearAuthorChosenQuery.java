/*
 * Supplies the SQL for a Room shared statement that sets is_chosen to 0 for the author whose id is
 * bound at placeholder 1.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

import rocks.tommylee.apps.dailystoicism.database.AppDB;

/**
 * Query: UPDATE Author SET is_chosen = 0 WHERE id = ?
 */
public final class ClearAuthorChosenQuery extends SharedSQLiteStatement {
  public ClearAuthorChosenQuery(final AppDB database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE Author SET is_chosen = 0 WHERE id = ?";
  }
}
