/*
 * Records a quote as today's pick. Its id goes to preferences, it gets a today stamp of the
 * current time, and it is put first in the stored list of recent today notifications, which keeps
 * at most seven. The list is serialized as JSON with Moshi and saved under today_notification.
 */
package app.repository.tasks

import app.alsano.cache.DateUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.runBlocking
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import rocks.tommylee.apps.alsano.model.TodayModel

class TodayAddCoroutine(private val repository: TodayRepository, private val model: QuoteUiModel) {

    suspend operator fun invoke() {
        val quoteId = model.quoteId
        val editor = repository.sharedPreferenceRepository.sharedPreferences.edit()
        editor.putInt("PREF_TODAY_SELECTED_QUOTE_ID", quoteId)
        editor.apply()
        model.todayModel = TodayModel(DateUtils.getCurrentTimeMillis())
        // loadTodayNotifications must return a mutable list for add(0, ...). With seven already
        // stored, adding one makes eight, and take(7) drops the last entry.
        val notifications = repository.loadTodayNotifications()
            .apply { this.add(0, model) } // Add new model at the front
            .let { if (it.size > 7) it.take(7) else it } // Limit to 7 items

        val serializedList: String =
            Moshi.Builder()
                .build().adapter<List<QuoteUiModel>>(
                    Types.newParameterizedType(
                        List::class.java,
                        QuoteUiModel::class.java
                    )
                ).toJson(notifications)

        repository.storageRepository.save("today_notification", serializedList)
    }

    /** For callers outside coroutines: adds the model and returns when it is stored. */
    fun addBlocking() = runBlocking { invoke() }
}
