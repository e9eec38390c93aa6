/*
 * Computes the next daily notification time from the stored hour and minute. It then queues a
 * delayed one-time WorkManager request for DailyNotificationWorker under a unique name, and sets
 * an alarm just after that time. schedulePeriod does all of this; scheduleNext and both schedule
 * overloads only forward to it, and scheduleNow hands off to NotificationScheduler instead. Each
 * scheduling path first reads DAILY_NOTIFICATION (default true) and does nothing when it is false.
 * cancel undoes schedulePeriod by cancelling the same unique work name and rebuilding the alarm's
 * PendingIntent from the same receiver, action and request code.
 */
package app.dialogs;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Data;

import app.alsano.cache.CacheSyncService;
import app.alsano.cache.DateUtils;

import app.notification.NotificationScheduler;

import util.SourceNames;

import androidx.work.WorkManager;
import androidx.work.OneTimeWorkRequest;

import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.Collections;

import rocks.tommylee.apps.dailystoicism.notification.NotificationPeriod;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.notification.DailyNotificationWorker;
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;
import rocks.tommylee.apps.dailystoicism.repository.alarm.AlarmCallReceiver;
import rocks.tommylee.apps.dailystoicism.repository.alarm.AlarmRepository;

/**
 * DailyNotificationScheduler handles scheduling daily stoic quote notifications using WorkManager.
 * It manages both immediate and scheduled notifications, including daily morning notifications.
 */
public final class DailyNotificationScheduler {
    /**
     * Receives the unique one-time notification work, and the cancellations made in cancel().
     */
    public final WorkManager workManager;
    /**
     * Source of DAILY_NOTIFICATION, NOTIFICATION_HOUR and NOTIFICATION_MINUTE, and the place where
     * the next notification timestamp is written.
     */
    public final SharedPreferenceRepository prefs;
    /**
     * Supplies the alarm model, the Application and the AlarmManager used to set and cancel the
     * follow-up broadcast alarm.
     */
    public final AlarmRepository alarmRepository;
    /**
     * The preferences under the name the settings screen reads.
     */
    public final SharedPreferenceRepository preferenceRepository;

    /**
     * Kotlin's null checks throw on a null argument, so none of the fields is ever null after
     * construction.
     */
    public DailyNotificationScheduler(
            WorkManager workManager,
            SharedPreferenceRepository prefs,
            AlarmRepository alarmRepository
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workManager, "workManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefs, "prefs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alarmRepository, "alarmRepository");
        this.workManager = workManager;
        this.prefs = prefs;
        // preferenceRepository and prefs hold the same object, so both names reach the same
        // SharedPreferences.
        this.preferenceRepository = prefs;
        this.alarmRepository = alarmRepository;
    }

    /**
     * Schedules the daily notification for the morning period.
     *
     * This method calculates the next notification time based on user preferences
     * and schedules a work request with WorkManager to show the notification.
     * A time that has passed or is at most 15 minutes away moves to the next day.
     * An alarm is also set ten seconds after the scheduled time.
     */
    public final void schedulePeriod(int source) {
        // When the switch is off, the method returns without logging, writing the timestamp,
        // enqueueing or setting an alarm, so work queued earlier stays until cancel() runs.
        boolean dailyNotification = prefs.sharedPreferences.getBoolean("DAILY_NOTIFICATION", true);
        if (dailyNotification) {
            // The defaults give 08:00 when nothing is stored. withHour and withMinute throw
            // DateTimeException for an hour outside 0–23 or a minute outside 0–59.
            int hour = prefs.sharedPreferences.getInt("NOTIFICATION_HOUR", 8);
            int minute = prefs.sharedPreferences.getInt("NOTIFICATION_MINUTE", 0);
            OffsetDateTime offsetDateTimeNow = OffsetDateTime.now();
            // Today's date at the chosen time in the current offset, with seconds and nanos
            // zeroed; it comes from a second now() call, so its date can differ from
            // offsetDateTimeNow only across midnight.
            OffsetDateTime offsetDateTimeWithSecond = OffsetDateTime.now().withHour(hour).withMinute(minute).withSecond(0).withNano(0);
            OffsetDateTime scheduledTime;

            // Example: at 07:50 with 08:00 stored, the gap is 10 minutes, so the second branch
            // picks tomorrow 08:00; at 07:40 the gap is 20 minutes and today's 08:00 stays.
            // toMinutes truncates, so a gap of 15 minutes 59 seconds still counts as 15 and moves
            // to tomorrow.
            if (offsetDateTimeWithSecond.isBefore(offsetDateTimeNow) || offsetDateTimeWithSecond.isEqual(offsetDateTimeNow)) {
                // If time has passed or is current time, schedule for tomorrow
                scheduledTime = offsetDateTimeWithSecond.plusDays(1);
            } else if (offsetDateTimeWithSecond.isAfter(offsetDateTimeNow) &&
                    Duration.between(offsetDateTimeNow, offsetDateTimeWithSecond).toMinutes() <= 15) {
                // If within 15 minutes, schedule for tomorrow
                scheduledTime = offsetDateTimeWithSecond.plusDays(1);
            } else {
                scheduledTime = offsetDateTimeWithSecond;
            }

            // The scheduled time lies after now in each branch. The 15-minute rule does not cover
            // the passed-time branch: at 23:59 with 00:00 stored, today's midnight has passed,
            // tomorrow's is picked, and the delay is one minute.
            Duration duration = Duration.between(offsetDateTimeNow, scheduledTime);
            if (duration.isNegative()) {
                duration = Duration.between(scheduledTime, offsetDateTimeNow);
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(duration, "result");
            Instant nextInstant = scheduledTime.toInstant();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nextInstant, "next.toInstant()");
            // Unique work name for period 1; cancel() derives the name the same way, so the two
            // calls must stay in step.
            String fromInt = NotificationPeriod.workNameFor(1);

            // Delay as h:mm:ss, with a leading minus for negative delays
            long delaySeconds = duration.getSeconds();
            // Example: 87000 seconds gives 87000 / 3600 = 24, then 600 / 60 = 10 and 0, printed as
            // 24:10:00; hours are not wrapped at 24.
            long absSeconds = Math.abs(delaySeconds);
            String delay = String.format("%d:%02d:%02d", absSeconds / 3600, (absSeconds % 3600) / 60, absSeconds % 60);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(delay, "format(format, *args)");

            // Logged under CACHE_KEY_SCHEDULER, the key cancel() also uses, with the scheduled
            // instant and the delay.
            CacheSyncService.launchCacheSave(
                    "CACHE_KEY_SCHEDULER",
                    java.util.Arrays.asList(new String[]{
                            "Scheduling for WorkManager",
                            "Hour: " + hour,
                            "Minute: " + minute,
                            "Scheduled for: " + DateUtils.formatTimestamp(nextInstant.toEpochMilli()),
                            "Delay for: " + (delaySeconds < 0L ? "-" + delay : delay),
                            "Period: MORNING"
                    }),
                    java.util.Arrays.asList(new String[]{
                            "Class: " + DailyNotificationScheduler.class.getSimpleName(),
                            "Method: schedulePeriod()"
                    })
            );

            // The next notification time is stored as epoch milliseconds before the work is
            // enqueued; apply() updates memory at once and writes to disk asynchronously.
            SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putLong("PREFERENCE_UNTIL_NEXT_NOTIFICATION_TIMESTAMP_KEY", nextInstant.toEpochMilli());
            editor.apply();

            // Create work request with delay and data
            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(DailyNotificationWorker.class);
            // The initial delay is the duration above in milliseconds, so the worker becomes due
            // at about the scheduled instant.
            requestBuilder.setInitialDelay(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
            // This check runs before build() and the enqueue, so an overflowing delay throws and
            // nothing is queued or alarmed.
            if (Long.MAX_VALUE - System.currentTimeMillis() <= duration.toMillis()) {
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
            }
            requestBuilder.addTag("WORK_TAG_QUOTE_NOTIFICATION");
            Data.Builder dataBuilder = new Data.Builder();
            // Input data handed to the worker: a string resource id under period, the source name,
            // the start timestamp, and immediate set to false for this delayed path.
            dataBuilder.put("period", R.string.pref_notification_timing);
            dataBuilder.put("source", SourceNames.nameOf(source));
            dataBuilder.put("WORK_START_TIME", DateUtils.currentTimestamp());
            dataBuilder.put("immediate", Boolean.FALSE);
            requestBuilder.setInputData(dataBuilder.build());
            OneTimeWorkRequest oneTimeWorkRequest = requestBuilder.build();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(oneTimeWorkRequest, "OneTimeWorkRequestBuilde\u2026\n                .build()");
            WorkManager manager2 = this.workManager;
            manager2.getClass();
            // REPLACE drops any pending work under the same name, so repeated calls leave one
            // queued request rather than stacking notifications.
            manager2.enqueueUniqueWork(fromInt, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);

            long untilNextNotificationTimestamp = nextInstant.toEpochMilli();
            // The alarm fires 10 000 ms after the scheduled instant; for example, 08:00:00.000
            // becomes 08:00:10.000.
            long triggerAt = 10 * 1000L + untilNextNotificationTimestamp;
            AlarmRepository.AlarmModel alarm = alarmRepository.getAlarm();
            // With no stored alarm model, no alarm is set, but the work request above stays
            // queued.
            if (alarm != null) {
                Application application = alarmRepository.application;
                int requestCode = alarm.requestCode;
                String action = alarm.action;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                // The receiver class, action and request code must match those in cancel() for
                // that method's PendingIntent to refer to this alarm.
                Intent intent = new Intent(alarmRepository.application, AlarmCallReceiver.class);
                intent.setAction(action);
                PendingIntent broadcast = PendingIntent.getBroadcast(application, requestCode, intent, 67108864);
                // An alarm already set with a matching PendingIntent is replaced by this trigger
                // time.
                alarmRepository.alarmManager.setAndAllowWhileIdle(0, triggerAt, broadcast);
            }
        }
    }

    /**
     * Schedules an immediate notification.
     *
     * If the notification is disabled in settings, it returns without scheduling.
     */
    public final void scheduleNow(int source) {
        // Same switch as schedulePeriod; when it is off, nothing is enqueued or logged.
        boolean dailyNotification = prefs.sharedPreferences.getBoolean("DAILY_NOTIFICATION", true);
        if (dailyNotification) {
            // Passes period 1, the same number schedulePeriod uses for its work name.
            NotificationScheduler.enqueue(source, 1);

            // Logged under its own IMMEDIATE key, separate from the scheduler entries.
            CacheSyncService.launchCacheSave(
                    "IMMEDIATE",
                    java.util.Arrays.asList(new String[]{
                            "Schedule right this moment",
                            "Source: " + SourceNames.nameOf(source)
                    }),
                    java.util.Arrays.asList(new String[]{
                            "Class: " + DailyNotificationScheduler.class.getSimpleName(),
                            "Method: scheduleNow()"
                    })
            );
        }
    }

    /**
     * The next run is recomputed from the stored preferences on every call, not from the previous
     * run.
     */
    public final void scheduleNext(int source) {
        schedulePeriod(source);
    }

    /**
     * Forwards the caller's source to schedulePeriod unchanged.
     */
    public final void schedule(int source) {
        schedulePeriod(source);
    }

    /**
     * Called by the settings switch with a span of milliseconds, which is not used: the time of
     * day comes from NOTIFICATION_HOUR and NOTIFICATION_MINUTE.
     */
    public final void schedule(long millis) {
        // The source is fixed at 1 here, so the worker data carries SourceNames.nameOf(1).
        schedulePeriod(1);
    }

    /**
     * Cancels the daily notification work, the periodic check and the pending alarm (the body of
     * the settings switch's off-branch in app/messaging/ListenerAdapter).
     */
    public final void cancel() {
        // The log entry is requested before any cancellation, and its Method field reads
        // cancelAllSchedules().
        CacheSyncService.launchCacheSave(
                "CACHE_KEY_SCHEDULER",
                Collections.singletonList("Cancel all and reset all schedules"),
                java.util.Arrays.asList(
                        "Class: " + DailyNotificationScheduler.class.getSimpleName(),
                        "Method: cancelAllSchedules()"
                )
        );
        // The same name schedulePeriod enqueues under, so the same unique work is cancelled.
        String workName = NotificationPeriod.workNameFor(1);
        timber.log.Timber.d("Canceling work: " + workName);
        // WorkManager ignores a unique name with no work, so cancel() can run when nothing is
        // scheduled.
        workManager.cancelUniqueWork(workName);
        // Also stops the PERIODIC_CHECKER_UNIQUE_NAME work, which schedulePeriod never enqueues.
        workManager.cancelUniqueWork("PERIODIC_CHECKER_UNIQUE_NAME");
        // The alarm is read through scheduledAlarm() here, whereas schedulePeriod uses getAlarm();
        // null means there is nothing to cancel.
        AlarmRepository.AlarmModel alarm = alarmRepository.scheduledAlarm();
        if (alarm != null) {
            Intent intent = new Intent(alarmRepository.application, AlarmCallReceiver.class);
            intent.setAction(alarm.action);
            // PendingIntent identity depends on the receiver, action and request code, not on the
            // flags.
            PendingIntent broadcast = PendingIntent.getBroadcast(alarmRepository.application, alarm.requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
            alarmRepository.alarmManager.cancel(broadcast);
            // Cancelling the PendingIntent itself as well as the alarm means a later lookup with
            // the same intent finds none until schedulePeriod creates it again.
            broadcast.cancel();
        }
    }
}
