package rocks.tommylee.apps.dailystoicism.domain.messaging

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import kotlin.random.Random
import rocks.tommylee.apps.dailystoicism.R

/**
 * Shows the notification part of a pushed message that carries no data, on the
 * normal_notification channel; a tap opens the app at its launcher screen. A message without a
 * notification part shows nothing.
 */
fun showRemoteNotification(notification: RemoteMessage.Notification?, context: Context) {
    if (notification == null) return
    val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
    val contentIntent = PendingIntent.getActivity(
        context, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val built = NotificationCompat.Builder(context, "normal_notification")
        .setSmallIcon(R.drawable.mn_ic_baseline_format_quote)
        .setContentTitle(notification.title)
        .setContentText(notification.body)
        .setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
        .setContentIntent(contentIntent)
        .setAutoCancel(true)
        .build()
    NotificationManagerCompat.from(context).notify(Random.nextInt(), built)
}
