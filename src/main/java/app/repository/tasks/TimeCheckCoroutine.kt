/*
 * Waits the repository's check interval, then decides whether a daily notification is due and sets
 * the alarm flag to match. It does nothing when DAILY_NOTIFICATION is false; the setting defaults
 * to on. It compares the stored next-notification time with now. Times never set, an overdue time,
 * or one at most 30 minutes away enable the alarm, and anything further out disables it. Each
 * branch writes a cache log entry naming the case and the times.
 */
package app.repository.tasks

import app.alsano.cache.CacheSyncService
import app.alsano.cache.DateUtils
import kotlinx.coroutines.delay
import java.time.Duration
import java.time.Instant
import rocks.tommylee.apps.dailystoicism.repository.ScheduledTimeCheckRepository
import util.SourceNames

class TimeCheckCoroutine(private val repository: ScheduledTimeCheckRepository) {
    suspend operator fun invoke() {
        // Suspends before reading preferences, so the decision uses the values as they stand after
        // the interval, not at call time.
        delay(repository.checkIntervalMillis)
        if (repository.scheduler.prefs.sharedPreferences.getBoolean("DAILY_NOTIFICATION", true)) {
            val scheduler = repository.scheduler
            // Written by NotificationLaunchCoroutine each time a notification is sent; 0 means
            // none has been recorded.
            val lastPublish = scheduler.prefs.sharedPreferences.getLong("PREFERENCE_NOTIFICATION_TIMESTAMP", 0L)
            val schedulerFuture = repository.scheduler.prefs.sharedPreferences
                .getLong("PREFERENCE_UNTIL_NEXT_NOTIFICATION_TIMESTAMP_KEY", 0L)
            val current = Instant.now().toEpochMilli()
            // Both values at 0 means nothing was ever sent or scheduled. If only the schedule is
            // 0, the else branch treats it as the epoch, which is before now, so the overdue case
            // enables the alarm.
            if (lastPublish == 0L && schedulerFuture == 0L) {
                // this is first time so let's proceed to sent it
                CacheSyncService.launchCacheSave(
                    key = "TimeCheck",
                    subTitlePairs = listOf(
                        "Is First Time, Sending first time",
                        "Source: ${SourceNames.nameOf(repository.source)}",
                        "Last Publish: ${DateUtils.formatTimestamp(lastPublish)}",
                        "Scheduled Future: ${DateUtils.formatTimestamp(schedulerFuture)}",
                        "Current Time: ${DateUtils.formatTimestamp(current)}"
                    ),
                    descriptionPairs = listOf(
                        "Class: ${ScheduledTimeCheckRepository::class.java.simpleName}",
                        "Method: checkSequences()"
                    )
                )
                // this is first time, alarm
                repository.setAlarmEnabled(true)
            } else {
                val schedulerInstant = Instant.ofEpochMilli(schedulerFuture)
                val currentInstant = Instant.ofEpochMilli(current)
                // isAfter is strict. A schedule equal to now falls through to the threshold check
                // with a zero duration, which still enables the alarm.
                if (currentInstant.isAfter(schedulerInstant)) {
                    // current time is past the scheduled time, we should not wait anymore
                    CacheSyncService.launchCacheSave(
                        key = "TimeCheck",
                        subTitlePairs = listOf(
                            "Long past overdue, sending right now",
                            "Source: ${SourceNames.nameOf(repository.source)}",
                            "Scheduled Future: ${DateUtils.formatTimestamp(schedulerFuture)}",
                            "Current Time: ${DateUtils.formatTimestamp(current)}",
                        ),
                        descriptionPairs = listOf(
                            "Class: ${ScheduledTimeCheckRepository::class.java.simpleName}",
                            "Method: isBeforeOrAfter()"
                        )
                    )
                    repository.setAlarmEnabled(true)
                } else {
                    // else, we take the difference between current and schedule and check if it
                    // is within the 30 minutes threshold
                    val duration = Duration.between(currentInstant, schedulerInstant)
                    // toMinutes truncates, so 30 min 59 s counts as 30 and enables the alarm,
                    // while 31 min 0 s counts as 31 and disables it. For example, a schedule of
                    // 10:20 checked at 10:00 gives 20 minutes, so the alarm is enabled.
                    if (duration.toMinutes() <= 30) {
                        // within 30 minutes, this should be sent now
                        CacheSyncService.launchCacheSave(
                            key = "TimeCheck",
                            subTitlePairs = listOf(
                                "It is within the 30 min threshold",
                                "Source: ${SourceNames.nameOf(repository.source)}",
                                "Difference: $duration",
                                "Difference in min: ${duration.toMinutes()}",
                                "Scheduled Future: ${DateUtils.formatTimestamp(schedulerFuture)}",
                                "Current Time: ${DateUtils.formatTimestamp(current)}"
                            ),
                            descriptionPairs = listOf(
                                "Class: ${ScheduledTimeCheckRepository::class.java.simpleName}",
                                "Method: isBeforeOrAfter()"
                            )
                        )
                        repository.setAlarmEnabled(true)
                    } else {
                        CacheSyncService.launchCacheSave(
                            key = "TimeCheck",
                            subTitlePairs = listOf(
                                "None hit, rescheduling now for next",
                                "Source: ${SourceNames.nameOf(repository.source)}",
                                "Difference: $duration",
                                "Difference in min: ${duration.toMinutes()}",
                                "Scheduled Future: ${DateUtils.formatTimestamp(schedulerFuture)}",
                                "Current Time: ${DateUtils.formatTimestamp(current)}"
                            ),
                            descriptionPairs = listOf(
                                "Class: ${ScheduledTimeCheckRepository::class.java.simpleName}",
                                "Method: isBeforeOrAfter()"
                            )
                        )
                        // This is the only path that disables the alarm: the scheduled time is
                        // more than 30 whole minutes ahead.
                        repository.setAlarmEnabled(false)
                    }
                }
            }
        }
    }
}
