/*
 * Suspend access to Storage rows: a lookup by key that may return null, a set by key, update and
 * insert.
 */
package app.dao;

import kotlin.coroutines.Continuation;

import rocks.tommylee.apps.dailystoicism.database.Storage;

public interface StorageDao {

    suspend fun getByKey(key: String): Storage?

    suspend fun setValue(key: String, newValue: String)

    suspend fun update(storage: Storage)

    suspend fun insert(storage: Storage)
}
