// Stand-in for Firebase Cloud Messaging (firebase-messaging), not the real library. There is no
// messaging server here: subscribing succeeds at once, the token is made on this device once per
// process, and nothing is ever delivered by this stand-in.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    private val localToken = UUID.randomUUID().toString()

    /** The registration token, as a task that has already completed. */
    val token: Task<String>
        get() = Tasks.forResult(localToken)

    /** With no server to register at, the subscription completes at once. */
    fun subscribeToTopic(topic: String): Task<Void> = Tasks.forResult(null)

    companion object {
        private val sharedInstance by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = sharedInstance
    }
}
