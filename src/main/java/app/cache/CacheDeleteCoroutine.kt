/*
 * Deletes the entries under the view model's current key, then refreshes keys and list.
 */
package app.cache

class CacheDeleteCoroutine(private val viewModel: CacheViewModel) {
    suspend operator fun invoke() {
        viewModel.cacheRepository.db.cacheDao().delete(viewModel.currentKey)
        viewModel.refresh()
    }
}
