/*
 * Holds the AlarmManager taken from the application and a list with one default AlarmModel (id 1,
 * action ALARM_DAILY_NOTIFICATION, request code 30001). All three getters return that model.
 */
package rocks.tommylee.apps.dailystoicism.repository.alarm

import android.app.AlarmManager
import android.app.Application
import android.content.Context

class AlarmRepository(private val context: Application) {
    @JvmField
    val application: Application = context

    @JvmField
    val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    var alarms = arrayListOf<AlarmModel>()

    init {
        alarms = arrayListOf(AlarmModel())
    }

    fun getDailyAlarm(): AlarmModel? {
        // Returns null if no alarm in the list has id 1. With the list as set in init, it finds
        // the default model.
        return alarms.find { it.id == 1 }
    }

    /** The daily alarm, under the names its callers use. */
    fun getAlarm(): AlarmModel? = getDailyAlarm()

    fun scheduledAlarm(): AlarmModel? = getDailyAlarm()

    data class AlarmModel(
        val id: Int = 1,
        @JvmField
        val action: String = "ALARM_DAILY_NOTIFICATION",
        @JvmField
        val requestCode: Int = 30001,
    )

    companion object
}
