/*
 * Shows the DAO's search results for the query and resets currentKey to the show-all sentinel, so
 * a later sort lists every entry.
 */
package app.cache

import app.alsano.cache.CacheItemMapper

class SearchCoroutine(private val viewModel: CacheViewModel, private val query: String) {
    suspend operator fun invoke() {
        viewModel.currentKey = "CACHE_DISPLAY_ALL"
        val search = viewModel.cacheRepository.db.cacheDao().search(query)
        viewModel.cachesLiveData.value = CacheItemMapper.toDisplayItems(search)
    }
}
