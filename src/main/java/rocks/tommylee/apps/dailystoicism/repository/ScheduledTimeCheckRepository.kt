/*
 * Starts and stops a background time-check coroutine and records each start and each failure
 * through CacheSyncService. initiateChecks stores the alarm source, logs the call, cancels any
 * earlier check and launches TimeCheckCoroutine with this repository in a scope on
 * Dispatchers.Default. The exception handler's log reads the stored source. All checks share one
 * SupervisorJob, so a failure in a check reaches ExceptionHandler instead of cancelling the scope,
 * and the handler then cancels every check. setAlarmEnabled hands the current source to the
 * notification scheduler.
 */
package rocks.tommylee.apps.dailystoicism.repository

import alarmtype.getAlarmType
import alarmtype.getAlarmTypeLabel
import app.alsano.cache.CacheSyncService
import app.alsano.cache.DateUtils
import app.alsano.cache.DateUtils.asDateTime
import app.dialogs.DailyNotificationScheduler
import java.time.Instant
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.repository.tasks.TimeCheckCoroutine

class ScheduledTimeCheckRepository(val scheduler: DailyNotificationScheduler) {

    var isChecking = false
    var job: Job? = null
    /**
     * The SupervisorJob is the parent of every launched check. cancelChecks cancels only its
     * children, so this context stays active and scope.launch keeps working after a cancel.
     */
    val coroutineContext = Dispatchers.Default + SupervisorJob() + ExceptionHandler()
    val scope = CoroutineScope(coroutineContext)
    var source = 2 // initial alarm source
    val checkIntervalMillis = 5_000L // 5 seconds

    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

            val exceptionMethodName = "exceptionHandler()"
            val exceptionCurrentTime = Instant.now().toEpochMilli()

            CacheSyncService.launchCacheSave(
                key = "TimeCheck_EXCEPTION",
                data = listOf(
                    "Coroutine exception detected",
                    "Source: ${source.getAlarmTypeLabel()}",
                    "Exception cause: ${exception.cause}",
                    "Exception message: ${exception.message}",
                    "Exception everything: $exception",
                    "Current Time: ${exceptionCurrentTime.asDateTime()}"
                ),
                messageTags = listOf(
                    "Class: ${this@ScheduledTimeCheckRepository::class.java.simpleName}",
                    "Method: $exceptionMethodName"
                )
            )
            // After a failure is logged, all running checks are stopped, so a new check needs
            // another initiateChecks call.
            cancelChecks()
        }
    }

    fun setAlarmEnabled(enabled: Boolean) {
        // Clears isChecking and leaves the running job as it is. true asks the scheduler for
        // scheduleNow and false for schedulePeriod, both with the last stored source.
        isChecking = false

        if (enabled) {
            scheduler.scheduleNow(source)
        } else {
            scheduler.schedulePeriod(source)
        }
    }

    fun initiateChecks(alarmSource: Int) {

        // Stored before logging, so the "Default source" entry equals alarmSource; the exception
        // handler reads it later.
        source = alarmSource
        isChecking = true

        val methodName = "initiateChecks()"
        // The log is built before the cancel below, so the job entries describe the check that is
        // about to be replaced.
        CacheSyncService.launchCacheSave(
            key = "TimeCheck",
            data = listOf(
                "Call to start checks",
                "Source: ${alarmSource.getAlarmType()}",
                "Default source: ${source.getAlarmType()}",
                "Any job? $job",
                "Any job active? ${job?.isActive}",
                "Called Time: ${DateUtils.currentTimeMillis().asDateTime()}"
            ),
            messageTags = listOf(
                "Class: ${this::class.java.simpleName}",
                "Method: $methodName"
            )
        )

        if (isChecking) {
            if (job != null) cancelChecks()
            job = scope.launch { TimeCheckCoroutine(this@ScheduledTimeCheckRepository)() }
        }
    }

    fun cancelChecks() {
        coroutineContext[Job]?.children?.forEach { it.cancel() }
        job = null
    }

    /** The time check as the workers and receivers start it. */
    fun initiateChecks(source: RepositoryCheckSource) = initiateChecks(source.number)

    /** The time check as App starts it, with a source int. */
    fun checkSchedule(source: Int) = initiateChecks(source)

    companion object
}
