/*
 * Wraps a context so it can register notification channels that badge, vibrate, light up and
 * bypass Do Not Disturb. The init block loads the notification manager before any createChannel
 * call can run.
 */
package app.alsano.cache

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color

class NotificationChannelWrapper(base: Context?) : ContextWrapper(base) {
    var vibrationPattern: LongArray
    var notificationManager: NotificationManager

    fun createChannel(
        id: String,
        name: String,
        description: String,
        groupId: String
    ) {
        val notificationChannel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
        notificationChannel.setShowBadge(true)
        // Android reads the pattern as off and on times in milliseconds: wait 100, vibrate 300,
        // pause 500.
        notificationChannel.vibrationPattern = vibrationPattern
        notificationChannel.description = description
        notificationChannel.enableLights(true)
        notificationChannel.enableVibration(true)
        notificationChannel.setBypassDnd(true)
        notificationChannel.group = groupId
        notificationChannel.lightColor = Color.GRAY
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        // Needs API 26 or higher; if the id already exists, Android keeps most of that channel's
        // settings as they are.
        notificationManager.createNotificationChannel(notificationChannel)
    }

    init {
        vibrationPattern = longArrayOf(100, 300, 500)
        // Uses baseContext, so the base passed to the constructor must not be null.
        notificationManager = baseContext.getSystemService(
            NOTIFICATION_SERVICE
        ) as NotificationManager
    }
}
