// Stand-in for Firebase Cloud Messaging (firebase-messaging), not the real library: a received or
// built message with its sender, data payload and optional notification part.
package com.google.firebase.messaging

class RemoteMessage(
    val from: String?,
    val to: String?,
    val data: Map<String, String>,
    val notification: Notification?,
) {

    class Notification(val title: String?, val body: String?)

    class Builder(private val to: String) {
        private val data = LinkedHashMap<String, String>()

        fun addData(key: String, value: String?): Builder = apply {
            if (value == null) data.remove(key) else data[key] = value
        }

        fun build(): RemoteMessage = RemoteMessage(null, to, LinkedHashMap(data), null)
    }
}
