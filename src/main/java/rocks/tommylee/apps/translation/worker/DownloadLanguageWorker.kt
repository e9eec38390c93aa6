/*
 * Downloads a translation language model as foreground work, keeping an ongoing notification with
 * a cancel action. doWork reads the language name and code from the input data and fails if either
 * is missing or the code matches no language. It then posts the notification and hands off to
 * finishDownload. finishDownload wraps the repository download in two progress updates on that
 * same notification, then posts a separate completion or failure message, and the work returns
 * success either way.
 */
package rocks.tommylee.apps.translation.worker

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import rocks.tommylee.apps.translation.utils.DownloadNotificationManager
import rocks.tommylee.apps.translation.component.google_translation.model.LanguageModel
import notification.NotificationText
import org.koin.java.KoinJavaComponent
import repository.TranslateRepository
import rocks.tommylee.apps.dailystoicism.R

class DownloadLanguageWorker(
    private val context: Context,
    params: WorkerParameters,
    private val downloadNotificationManager: DownloadNotificationManager,
    private val translateRepository: TranslateRepository
) : CoroutineWorker(context, params) {

    /** The constructor WorkManager's default worker factory calls: the dependencies come from Koin. */
    constructor(context: Context, params: WorkerParameters) : this(context, params,
        KoinJavaComponent.get(DownloadNotificationManager::class.java), KoinJavaComponent.get(TranslateRepository::class.java))

    override suspend fun doWork(): Result {
        // Whoever enqueues this work must set both keys: the name only feeds notification text,
        // while the code selects the language.
        val languageName = inputData.getString(KEY_DOWNLOAD_LANGUAGE_NAME) ?: return Result.failure()
        val languageCode = inputData.getString(KEY_DOWNLOAD_LANGUAGE_CODE) ?: return Result.failure()

        val language = translateRepository.findLanguage(languageCode) ?: return Result.failure()

        val ticker = NotificationText(R.string.notification_downloading, languageName).build(context)

        // It is derived from the work request's id so every setForeground call below replaces this
        // one notification instead of adding another.
        val notificationId = id.hashCode()
        // A PendingIntent that cancels this work request when the notification's cancel action is
        // tapped.
        val cancellationIntent = WorkManagerImpl
            .getInstance(context)
            .createCancelPendingIntent(id)

        val builder = NotificationCompat.Builder(downloadNotificationManager.context,
            ID_CHANNEL_NOTIFICATION_DOWNLOAD)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setTicker("")
            .setOngoing(true)
            .setContentTitle(ticker)
            .setProgress(0, 0, true)
            .addAction(0, downloadNotificationManager.context.getString(R.string.cancel), cancellationIntent)

        // Posted before the download starts so the worker runs in the foreground for its whole
        // length.
        setForeground(ForegroundInfo(notificationId, builder.build(), 0))
        finishDownload(language, notificationId, builder)
        return Result.success()
    }

    private suspend fun finishDownload(
        language: LanguageModel,
        notificationId: Int,
        builder: NotificationCompat.Builder,
    ) {
        showProgress(notificationId, builder, progress = 0)
        // Any exception from downloadLanguage is kept in the result, so a failed download leads to
        // the failure notification instead of ending doWork.
        val result = runCatching { translateRepository.downloadLanguage(language) }
        showProgress(notificationId, builder, progress = 100)

        if (result.isSuccess) {
            downloadNotificationManager.show(
                NotificationText(R.string.notification_download_complete).build(context),
                NotificationText(R.string.notification_language_ready_to_use, language.name).build(context),
            )
        } else {
            downloadNotificationManager.show(
                NotificationText(R.string.notification_download_failed).build(context),
                NotificationText(R.string.notification_try_again_later).build(context),
            )
        }
    }

    private suspend fun showProgress(
        notificationId: Int,
        builder: NotificationCompat.Builder,
        @androidx.annotation.IntRange(from = 0, to = 100)
        progress: Int,
    ) {
        builder.setProgress(100, progress, true)

        // Only the final update swaps in the finished icon; the update at 0 keeps the download
        // icon.
        if (progress == 100) {
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
        }

        // Reposting under the same id updates the ongoing notification in place.
        setForeground(ForegroundInfo(notificationId, builder.build(), 0))
    }

    companion object {
        /**
         * Input data keys that doWork reads; a missing one makes the work fail.
         */
        const val KEY_DOWNLOAD_LANGUAGE_NAME = "KEY_DOWNLOAD_LANGUAGE_NAME"
        const val KEY_DOWNLOAD_LANGUAGE_CODE = "KEY_DOWNLOAD_LANGUAGE_CODE"
        /**
         * Channel the ongoing download notification is posted to.
         */
        private const val ID_CHANNEL_NOTIFICATION_DOWNLOAD = "download_translation_channel_id"
    }
}
