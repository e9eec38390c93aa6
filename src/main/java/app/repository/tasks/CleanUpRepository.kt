package app.repository.tasks

import repository.QuoteRepo

/**
 * The quotes to remove from the database at start (QuoteDeleteCoroutine); none unless given.
 */
class CleanUpRepository(
    val quoteRepository: QuoteRepo,
    val quoteIds: List<Int> = emptyList(),
)
