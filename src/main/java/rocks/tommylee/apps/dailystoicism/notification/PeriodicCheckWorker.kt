/*
 * Runs the recurring check as a WorkManager job. It logs its start time through CacheSyncService
 * and runs initiateChecks on the Koin-injected ScheduledTimeCheckRepository with the PERIODIC
 * source. It returns success with the start and finish times. Unlike DailyNotificationWorker, it
 * reads no period or source input, so every run uses the same source.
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
import rocks.tommylee.apps.dailystoicism.repository.RepositoryCheckSource
import rocks.tommylee.apps.dailystoicism.repository.ScheduledTimeCheckRepository

class PeriodicCheckWorker(ctx: Context, params: WorkerParameters) :
        CoroutineWorker(ctx, params), KoinComponent {

    private val repositoryLazy: Lazy<ScheduledTimeCheckRepository> = inject()

    override suspend fun doWork(): Result {
        // A missing start time reads as 0 and is passed unchanged into the output data.
        val workStartTime = inputData.getLong("WORK_START_TIME", 0L)
        CacheSyncService.launchCacheSave(
                sourceClass = "WORKER",
                messages = listOf(
                        "Hourly worker is called.",
                        "Started Time: ${DateUtils.formatMillis(workStartTime)}"
                ),
                traces = listOf("Class: PeriodicCheckWorker", "Method: doWork()")
        )

        repositoryLazy.value.initiateChecks(RepositoryCheckSource.PERIODIC)
        val workRanTime = DateUtils.getMillisecondsLong()
        return Result.success(
                workDataOf(
                        "WORK_START_TIME" to workStartTime,
                        "WORK_RAN_TIME" to workRanTime
                )
        )
    }
}
