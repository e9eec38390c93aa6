/*
 * Receives Firebase Cloud Messaging pushes and routes them by payload type. A data payload is
 * checked only for the reset_daily_notification key, and only the exact string "true" triggers
 * NotificationScheduler.checkStaleSchedule; any other value, or a missing key, is just logged. A
 * message without data is treated as a display notification and handed to showRemoteNotification
 * on a background coroutine. Token refreshes are only logged.
 */
package rocks.tommylee.apps.dailystoicism.domain.messaging

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import kotlinx.coroutines.Dispatchers
import app.notification.NotificationScheduler
import timber.log.Timber

class AppFirebaseMessagingService : FirebaseMessagingService(),
        KoinComponent {

    /**
     * Set to the receiving service on every message; because it is lateinit, reading it before the
     * first onMessageReceived throws.
     */
    lateinit var instance: AppFirebaseMessagingService
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        instance = this
        Timber.d("From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.d("Message data payload: " + remoteMessage.data)
            if (remoteMessage.data.containsKey("reset_daily_notification")) {
                // orEmpty turns a missing value into an empty string, so the blank check below
                // also catches a key present with no value.
                val action = remoteMessage.data["reset_daily_notification"].orEmpty()
                if (action.isNullOrBlank()) {
                    Timber.d("Action value is either null or blank")
                } else {
                    if (action == "true") {
                        NotificationScheduler.checkStaleSchedule(5)
                    }
                }
            } else {
                Timber.d("No action was defined in payload")

            }
        } else {
            val notification = remoteMessage.notification
            // Each message gets a new IO-dispatcher scope with a SupervisorJob, and the
            // notification passed on may be null.
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                showRemoteNotification(notification, this@AppFirebaseMessagingService)
            }
        }
    }

    override
    fun onNewToken(token: String) {
        // The token itself is kept out of the log.
        Timber.d("Refreshed token received")
        Timber.d("sendRegistrationTokenToServer()")
    }
}
