/*
 * Callable wrapper that suspends to insert its one Storage row through the repo's DAO.
 */
package repository

import rocks.tommylee.apps.dailystoicism.database.Storage

class InsertCoroutine(
    private val repo: StorageRepo,
    private val storage: Storage,
) {

    suspend operator fun invoke(): Unit = repo.db.storageDao().insert(storage)
}
