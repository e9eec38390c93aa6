/*
 * Turns every bookmarked quote returned by the quote DAO into a BackupBookmarkModel holding its id
 * and favorite flag, in the order the DAO returns them. If nothing is bookmarked, the result is an
 * empty list.
 */
package app.backup

import rocks.tommylee.apps.dailystoicism.repository.backup.BackupBookmarkModel
import rocks.tommylee.apps.dailystoicism.repository.backup.BackupRepository

class BookmarksCollector(private val repository: BackupRepository) {

    suspend operator fun invoke(): ArrayList<BackupBookmarkModel> {
        val bookmarkItems = ArrayList<BackupBookmarkModel>()
        val items = repository.quoteRepository.db.quoteDao().getBookmarkedQuotes()

        for (item in items) {
            val bookmarkModel = BackupBookmarkModel(item.id, item.isFavorite)
            bookmarkItems.add(bookmarkModel)
        }
        return bookmarkItems
    }
}
