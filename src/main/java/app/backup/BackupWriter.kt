/*
 * Builds a bookmark backup and writes it to the document at targetUri, returning a status message.
 * invoke goes through the repository's section titles, and only "Bookmarks" triggers work. For
 * that title it creates a BackupModel stamped with the app name and the current time in
 * milliseconds, and fills its bookmark list from BookmarksCollector. It then serializes the model
 * to JSON with Moshi, Base64-encodes the JSON and writes that text through a file descriptor
 * opened in "w" mode.
 */
package app.backup

import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Base64
import com.squareup.moshi.Moshi
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.coroutineScope
import logging.Logger
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.repository.backup.BackupRepository
import rocks.tommylee.apps.dailystoicism.repository.backup.model.BackupModel
import app.alsano.cache.DateUtils

class BackupWriter(private val targetUri: Uri?, private val sourceRepository: BackupRepository) {
    suspend operator fun invoke(): String {
        // This stays "Backup declined" when sectionTitles is null, when no title equals
        // "Bookmarks", when targetUri is null, or when the write throws a FileNotFoundException or
        // IOException.
        var backupMessage = "Backup declined"
        sourceRepository.sectionTitles?.let {
            for (sectionTitle in it) {
                // Titles other than "Bookmarks" are ignored. A repeated "Bookmarks" entry rebuilds
                // the backup and writes it again to the same uri.
                when (sectionTitle) {
                    "Bookmarks" -> {
                        val backupModel = BackupModel(
                            sourceRepository.application.getString(R.string.app_name),
                            DateUtils.currentTimeMillis().toString(),
                            "v4.0",
                            49
                        )

                        // coroutineScope suspends until the collector returns, so bookmark is set
                        // before the model is serialized.
                        backupModel.bookmark = coroutineScope {
                            BookmarksCollector(sourceRepository)()
                        }

                        targetUri?.let { uri ->
                            val moshi = Moshi.Builder().build()
                            val jsonAdapter =
                                moshi.adapter(BackupModel::class.java)
                            val backupContent = jsonAdapter.toJson(backupModel)
                            // The Base64 output is ASCII, so reading it back as UTF-8 gives the
                            // same characters. Base64.DEFAULT also inserts line breaks into the
                            // output.
                            val backupContentBase64 = String(
                                Base64.encode(backupContent.toByteArray(), Base64.DEFAULT),
                                StandardCharsets.UTF_8
                            )
                            Logger.log("backup content $backupContent")
                            Logger.log("backup content b64 = $backupContentBase64")

                            try {
                                val pfd: ParcelFileDescriptor? =
                                    sourceRepository.application.contentResolver.openFileDescriptor(
                                        uri,
                                        "w"
                                    )
                                // The use blocks close both the descriptor and the stream, even
                                // when the write throws.
                                pfd!!.use {
                                    FileOutputStream(it.fileDescriptor).use { fileOutputStream ->
                                        fileOutputStream.write(backupContentBase64.toByteArray())
                                    }
                                }
                                // This is reached only after the write completes without an
                                // exception.
                                backupMessage =
                                    sourceRepository.application.getString(R.string.backup_is_successful)
                            } catch (e: FileNotFoundException) {
                                e.printStackTrace()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
        return backupMessage
    }
}
