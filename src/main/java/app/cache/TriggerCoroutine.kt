/*
 * Inserts a test entry under a randomly chosen one of five keys, with a random number in its text,
 * then refreshes.
 */
package app.cache

import kotlin.random.Random

class TriggerCoroutine(private val viewModel: CacheViewModel) {
    suspend operator fun invoke() {
        val keys = arrayListOf("CACHE_KEY_BASIC", "CACHE_KEY_NOTIFICATION", "CACHE_KEY_SEARCH_RESULT", "CACHE_DEBUG", "CACHE_KEY_SCHEDULER")
        viewModel.cacheRepository.insert(keys.random(), "A test data with a random ID ${Random.nextInt()}", "")
        viewModel.refresh()
    }
}
