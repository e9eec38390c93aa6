/*
 * Restores bookmarks from a parsed backup into the quote repository and returns a localized status
 * message. It also holds the file name used for a new backup and a list of section titles.
 */
package rocks.tommylee.apps.dailystoicism.repository.backup

import android.app.Application

import repository.QuoteRepo

import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.repository.backup.model.BackupModel

import app.alsano.cache.DateUtils

class BackupRepository(
    val application: Application,
    val quoteRepository: QuoteRepo,
) {
    /**
     * The date-time is read once, when the repository is built, so this instance keeps the same
     * name unless it is reassigned.
     */
    var backupFileName = "stoic_backup_".plus(DateUtils.currentDateTimeString()).plus(".json")
    var sectionTitles: List<CharSequence> = listOf(
        "Bookmarks",
    )

    /**
     * A null backup yields an empty string rather than a message.
     */
    suspend fun restoreBookmarks(backupModel: BackupModel?): String {
        if (backupModel == null) return ""
        val bookmarkList = backupModel.bookmark

        if (bookmarkList.isNullOrEmpty()) {
            return application.getString(R.string.backup_no_bookmark_restored)
        } else {
            quoteRepository.restoreBookmark(bookmarkList)
        }
        return application.getString(R.string.backup_restoration_successful)
    }

    companion object
}
