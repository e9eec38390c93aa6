/*
 * Restores bookmarks from a backup document. ReadFromFile reads the whole document as text on
 * Dispatchers.IO. invoke decodes that text with myDecodeBase64, parses the decoded JSON into a
 * BackupModel with Moshi and passes the model to restoreBookmarks, whose returned string becomes
 * the result. A failed read and a failed decode or parse are reported with different string
 * resources.
 */
package app.backup

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import encoding.myDecodeBase64
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.repository.backup.BackupRepository
import rocks.tommylee.apps.dailystoicism.repository.backup.model.BackupModel

class RestoreReader(private val uri: Uri?, private val sourceRepository: BackupRepository) {

    suspend operator fun invoke(): String {
        // This stays empty when uri is null or when fromJson returns null.
        var backupMessage = ""
        uri?.let {
            val contentStream =
                withContext(Dispatchers.IO) {
                    ReadFromFile(
                        it,
                        sourceRepository
                    ).invoke()
                }

            when {
                contentStream == null -> {
                    // Failed to read backup file.
                    backupMessage = sourceRepository.application.getString(R.string.backup_not_found)
                }
                else -> { // backup file was read
                    // The catch covers decoding, parsing and restoreBookmarks together. Any
                    // exception from these steps, including one from the restore itself, yields
                    // backup_cannot_read.
                    try {
                        val decodeStream = contentStream.myDecodeBase64()
                        val moshi = Moshi.Builder().build()
                        val jsonAdapter: JsonAdapter<BackupModel> =
                            moshi.adapter(BackupModel::class.java)
                        val backupModel = jsonAdapter.fromJson(decodeStream)
                        if (backupModel != null) {
                            // restore bookmarks
                            backupMessage =
                                sourceRepository.restoreBookmarks(backupModel)
                        }
                    } catch (e: Exception) {
                        backupMessage =
                            sourceRepository.application.getString(R.string.backup_cannot_read)
                    }
                }
            }
        }
        return backupMessage
    }

    class ReadFromFile(
        private val uri: Uri,
        private val repository: BackupRepository
    ) {
        /**
         * Returns null when openInputStream throws or returns null. Otherwise it reads the entire
         * content into one string using the default charset.
         */
        operator fun invoke(): String? {
            val inputStream = try {
                repository.application.contentResolver.openInputStream(uri)
            } catch (e: Exception) {
                null
            } ?: return null
            // use closes the reader and the underlying input stream once the text is read.
            return BufferedReader(InputStreamReader(inputStream)).use { it.readText() }
        }
    }
}
