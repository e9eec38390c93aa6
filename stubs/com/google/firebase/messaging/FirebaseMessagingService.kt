// Stand-in for Firebase Cloud Messaging (firebase-messaging), not the real library: the service
// that the app extends. Nothing calls it by itself; a message reaches the app only when
// onMessageReceived is called with a RemoteMessage (for example from a test).
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
