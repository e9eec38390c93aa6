/*
 * Callable wrapper that suspends to fetch the storage row under key.
 */
package repository

class GetByKeyContinuation(
    private val repo: StorageRepo,
    private val key: String,
) {

    suspend operator fun invoke() = repo.db.storageDao().getByKey(key)
}
