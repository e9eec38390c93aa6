// Stand-in for Firebase Cloud Messaging (firebase-messaging), not the real library: a received
// message with its sender, data payload and optional notification part.
package com.google.firebase.messaging

class RemoteMessage(
    val from: String?,
    val to: String?,
    val data: Map<String, String>,
    val notification: Notification?,
) {

    class Notification(val title: String?, val body: String?)
}
