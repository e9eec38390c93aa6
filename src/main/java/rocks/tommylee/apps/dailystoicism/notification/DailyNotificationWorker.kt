/*
 * Runs the scheduled-time checks as a WorkManager job. It reads the start time, period, source and
 * immediate flag from its input data and logs them through CacheSyncService. It then calls
 * initiateChecks on the Koin-injected repository with the source converted to a
 * RepositoryCheckSource. It returns success carrying the original start time and the time the
 * checks ended.
 */
package rocks.tommylee.apps.dailystoicism.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.alsano.cache.CacheSyncService
import app.alsano.cache.DateUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.repository.RepositoryCheckSource
import rocks.tommylee.apps.dailystoicism.repository.ScheduledTimeCheckRepository

class DailyNotificationWorker(ctx: Context, params: WorkerParameters) :
        CoroutineWorker(ctx, params), KoinComponent {

    val workerParams = params

    private val repositoryLazy: Lazy<ScheduledTimeCheckRepository> = inject()

    override suspend fun doWork(): Result {
        val workStartTime = inputData.getLong("WORK_START_TIME", 0L)
        // The period is a string resource id and defaults to R.string.pref_notification_timing,
        // which maps to timing 1.
        val period = workerParams.inputData.getInt("period", R.string.pref_notification_timing)
        val source = workerParams.inputData.getString("source") ?: "DEFAULT_WORKER"
        val immediate = workerParams.inputData.getBoolean("immediate", false)
        // Maps the resource id to a number used only in the log line. For example,
        // pref_notification_evening_timing gives 3, and any unknown id falls back to 1.
        val timing = when (period) {
            R.string.pref_notification_timing -> 1
            R.string.pref_notification_afternoon_timing -> 2
            R.string.pref_notification_evening_timing -> 3
            R.string.pref_notification_emergency_timing -> 4
            else -> 1
        }

        // valueOf throws for any name that has no matching RepositoryCheckSource constant, which
        // fails the work. A missing source therefore succeeds only if DEFAULT_WORKER is such a
        // constant.
        val repositoryCheckSource = RepositoryCheckSource.valueOf(source)
        CacheSyncService.launchCacheSave(
                sourceClass = "WORKER",
                messages = listOf(
                        "DailyNotificationWorker is called",
                        "Source: $repositoryCheckSource",
                        "Period: ${NotificationPeriod.nameOf(timing)}",
                        "Immediate: $immediate",
                        "Started Time: ${DateUtils.formatMillis(workStartTime)}"
                ),
                traces = listOf("Class: DailyNotificationWorker", "Method: doWork()")
        )
        repositoryLazy.value.initiateChecks(repositoryCheckSource)
        val workRanTime = DateUtils.getMillisecondsLong()
        return Result.success(
                workDataOf(
                        "WORK_START_TIME" to workStartTime,
                        "WORK_RAN_TIME" to workRanTime
                )
        )
    }
}
