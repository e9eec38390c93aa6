/*
 * Holds serializable notification preferences: whether a daily notification fires and plays sound,
 * the hour and minute to fire at, today's quote id, and three timestamps defaulting to 0. The
 * string form prints each timestamp both raw and as a readable date.
 */
package rocks.tommylee.apps.dailystoicism.domain.data_store.notification

import app.alsano.cache.DateUtils.asDateTime as toReadableDate

import kotlinx.serialization.Serializable

@Serializable
data class NotificationStoreSettings(
    val dailyNotification: Boolean = true,
    val playSound: Boolean = true,
    val fireOnHour: Int = 8,
    val fireOnMinute: Int = 0,
    val todayQuoteId: Int = 1,
    val lastPublishedTimeStamp: Long = 0L,
    val scheduledTimeStamp: Long = 0L,
    val latestRunNotificationTimeStamp: Long = 0L,
) {
    override fun toString(): String {
        return "NotificationSettings(\n" +
                "dailyNotification = $dailyNotification, \n" +
                "playSound = $playSound, \n" +
                "fireOnHour = $fireOnHour, \n" +
                "fireOnMinute = $fireOnMinute, \n" +
                "todayQuoteId = $todayQuoteId, \n" +
                "lastPublishedTimeStamp = ${lastPublishedTimeStamp} (${lastPublishedTimeStamp.toReadableDate()}), \n" +
                "scheduledTimeStamp = ${scheduledTimeStamp} (${scheduledTimeStamp.toReadableDate()}), \n" +
                "latestRunNotificationTimeStamp = ${latestRunNotificationTimeStamp} (${latestRunNotificationTimeStamp.toReadableDate()}" +
                ")\n" +
                ")\n"
    }
}
