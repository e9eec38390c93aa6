/*
 * Passes the given Storage to the update method of the repository database's storage DAO.
 */
package repository

import rocks.tommylee.apps.dailystoicism.database.Storage

internal suspend fun storageUpdateCoroutine(repo: StorageRepo, storage: Storage) {
  repo.db.storageDao().update(storage)
}
