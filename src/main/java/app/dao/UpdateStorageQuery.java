/*
 * Supplies SQL that writes a new value into the storage row whose key matches; placeholder 1 is
 * the value and placeholder 2 the key.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

import rocks.tommylee.apps.dailystoicism.database.AppDB;

/**
 * Query: UPDATE storage SET value = ? WHERE `key` = ?
 */
public final class UpdateStorageQuery extends SharedSQLiteStatement {
  public UpdateStorageQuery(final AppDB database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE storage SET value = ? WHERE `key` = ?";
  }
}
