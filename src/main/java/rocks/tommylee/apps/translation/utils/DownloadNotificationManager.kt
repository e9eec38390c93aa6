/*
 * Posts low-importance notifications about translation downloads. The constructor creates the
 * channel, so the channel exists before any post. showNotification, and its alias show, build an
 * auto-cancelling notification on that channel and post it with an id derived from the title.
 */
package rocks.tommylee.apps.translation.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class DownloadNotificationManager constructor(
    val context: Context
) {

    private val notificationManager by lazy { NotificationManagerCompat.from(context) }

    init {
        val channelId = CHANNEL_ID
        val channelName = "Translation Download"
        val channel = NotificationChannel(
            channelId, channelName, NotificationManager.IMPORTANCE_LOW
        )
        // Creating a channel whose id already exists only updates its name, so constructing
        // several instances does not add duplicate channels.
        notificationManager.createNotificationChannels(listOf(channel))
    }

    fun showNotification(title: String, content: String) {
        val notification = NotificationCompat.Builder(context, CHANNEL_ID).apply {
            setPriority(NotificationCompat.PRIORITY_LOW)
            setSmallIcon(android.R.drawable.stat_sys_download_done)
            setContentTitle(title)
            setContentText(content)
            // A max of 0 with determinate progress shows no progress bar.
            setProgress(0, 0, false)
            setAutoCancel(true)
        }.build()
        // Two posts with equal titles share one id, so the newer one replaces the older. Different
        // titles whose hash codes collide also replace each other.
        notificationManager.notify(title.hashCode(), notification)
    }

    /** The name DownloadLanguageWorker calls. */
    fun show(title: String, content: String) = showNotification(title, content)

    companion object {
        private const val CHANNEL_ID = "download_translation_channel_id"
    }
}
