/*
 * Serializable record of three Long timestamps, each defaulting to 0L, plus a shared default
 * instance.
 */
package rocks.tommylee.apps.dailystoicism.domain.data_store.notification

import kotlinx.serialization.Serializable

@Serializable
data class SharedPrefNotificationTimeStamp(
    val lastPublish: Long = 0L,
    val scheduledPush: Long = 0L,
    val latestRun: Long = 0L,
) {
    companion object {
        /**
         * Every field here is 0L.
         */
        val EMPTY = SharedPrefNotificationTimeStamp()
    }
}
