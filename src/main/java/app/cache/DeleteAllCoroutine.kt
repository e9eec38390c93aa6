/*
 * Empties the whole cache repository, then reloads keys and entries.
 */
package app.cache

class DeleteAllCoroutine(private val viewModel: CacheViewModel) {
    suspend operator fun invoke() {
        viewModel.cacheRepository.deleteAll()
        viewModel.refresh()
    }
}
