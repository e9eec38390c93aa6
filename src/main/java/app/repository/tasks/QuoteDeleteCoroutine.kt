/*
 * Deletes each quote whose id is listed in the clean-up repository. Every id is looked up first,
 * ids with no stored row are skipped, and an empty list returns at once.
 */
package app.repository.tasks

import timber.log.Timber

class QuoteDeleteCoroutine(private val repository: CleanUpRepository) {
    suspend operator fun invoke() {
        if (repository.quoteIds.isEmpty()) return

        for (quoteId in repository.quoteIds) {
            val quoteToDelete = repository.quoteRepository.db.quoteDao().getQuoteById(quoteId)
            quoteToDelete?.let {
                repository.quoteRepository.db.quoteDao().deleteQuote(it)

                Timber.d("Deleting quote ID $quoteId and result is ${Unit}")
            }
        }
    }
}
