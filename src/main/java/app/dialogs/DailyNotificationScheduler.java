package app.dialogs;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.navigation.o_2;
import androidx.work.Data;

import app.alsano.cache.CacheSyncService;
import app.alsano.cache.DateUtils;

import app.notification.NotificationScheduler;

import b4.i;

import d2.r_2;
import d2.s_2;

import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.Collections;

import l9.x0_2;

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
    public final r_2 workManager;
    public final SharedPreferenceRepository prefs;
    public final AlarmRepository alarmRepository;

    public DailyNotificationScheduler(
            r_2 workManager,
            SharedPreferenceRepository prefs,
            AlarmRepository alarmRepository
    ) {
        dg.h_2.f("workManager", workManager);
        dg.h_2.f("prefs", prefs);
        dg.h_2.f("alarmRepository", alarmRepository);
        this.workManager = workManager;
        this.prefs = prefs;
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
        o_2.g("source", source);
        // With nothing stored, notifications default to on at 08:00.
        boolean dailyNotification = prefs.sharedPreferences.getBoolean("DAILY_NOTIFICATION", true);
        if (dailyNotification) {
            int hour = prefs.sharedPreferences.getInt("NOTIFICATION_HOUR", 8);
            int minute = prefs.sharedPreferences.getInt("NOTIFICATION_MINUTE", 0);
            OffsetDateTime offsetDateTimeNow = OffsetDateTime.now();
            // Today's date at the stored hour and minute, seconds and nanos zeroed, in the current
            // offset. An hour outside 0..23 or a minute outside 0..59 throws here.
            OffsetDateTime offsetDateTimeWithSecond = OffsetDateTime.now().withHour(hour).withMinute(minute).withSecond(0).withNano(0);
            OffsetDateTime scheduledTime;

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

            // Every branch above gives a time after now, so this swap is only a guard; from here
            // the delay is non-negative.
            Duration duration = Duration.between(offsetDateTimeNow, scheduledTime);
            if (duration.isNegative()) {
                duration = Duration.between(scheduledTime, offsetDateTimeNow);
            }
            dg.h_2.e("result", duration);
            Instant nextInstant = scheduledTime.toInstant();
            dg.h_2.e("next.toInstant()", nextInstant);
            String fromInt = x0_2.O(1);

            // Delay as h:mm:ss, with a leading minus for negative delays
            long delaySeconds = duration.getSeconds();
            long absSeconds = Math.abs(delaySeconds);
            // Hours are not wrapped at 24: 3725 s gives "1:02:05" and 90000 s gives "25:00:00".
            String delay = String.format("%d:%02d:%02d", absSeconds / 3600, (absSeconds % 3600) / 60, absSeconds % 60);
            dg.h_2.e("format(format, *args)", delay);

            CacheSyncService.launchCacheSave(
                    "CACHE_KEY_SCHEDULER",
                    a8.e.X(new String[]{
                            "Scheduling for WorkManager",
                            "Hour: " + hour,
                            "Minute: " + minute,
                            "Scheduled for: " + DateUtils.formatTimestamp(nextInstant.toEpochMilli()),
                            "Delay for: " + (delaySeconds < 0L ? "-" + delay : delay),
                            "Period: MORNING"
                    }),
                    a8.e.X(new String[]{
                            "Class: " + DailyNotificationScheduler.class.getSimpleName(),
                            "Method: schedulePeriod()"
                    })
            );

            SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
            dg.h_2.e("editor", editor);
            // Stores the target as epoch milliseconds before the work is queued.
            editor.putLong("PREFERENCE_UNTIL_NEXT_NOTIFICATION_TIMESTAMP_KEY", nextInstant.toEpochMilli());
            editor.apply();

            // Create work request with delay and data
            s_2.a_2 requestBuilder = new d2.m_2.a_2(DailyNotificationWorker.class);
            // The delay is under about 24 hours, far from the overflow bound checked next.
            requestBuilder.b.g = duration.toMillis();
            if (Long.MAX_VALUE - System.currentTimeMillis() <= requestBuilder.b.g) {
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
            }
            requestBuilder.c.add("WORK_TAG_QUOTE_NOTIFICATION");
            Data.Builder dataBuilder = new Data.Builder();
            // Stores the resource id as an int, not the string text.
            dataBuilder.put("period", R.string.pref_notification_timing);
            // Source is stored as the text from i.h, not the raw int.
            dataBuilder.put("source", i.h(source));
            dataBuilder.put("WORK_START_TIME", DateUtils.currentTimestamp());
            dataBuilder.put("immediate", Boolean.FALSE);
            requestBuilder.b.e_3 = dataBuilder.build();
            s_2 oneTimeWorkRequest = requestBuilder.a();
            dg.h_2.e("OneTimeWorkRequestBuilde\u2026\n                .build()", oneTimeWorkRequest);
            r_2 manager2 = this.workManager;
            manager2.getClass();
            manager2.d(fromInt, Collections.singletonList((d2.m_2) oneTimeWorkRequest));

            long untilNextNotificationTimestamp = nextInstant.toEpochMilli();
            // The alarm fires 10 s after the notification time: 08:00:00 gives 08:00:10.
            long triggerAt = 10 * 1000L + untilNextNotificationTimestamp;
            AlarmRepository.Alarm alarm = alarmRepository.getAlarm();
            // With no stored alarm, only the work request is queued.
            if (alarm != null) {
                Application application = alarmRepository.application;
                int requestCode = alarm.requestCode;
                String action = alarm.action;
                dg.h_2.f("action", action);
                Intent intent = new Intent(alarmRepository.application, AlarmCallReceiver.class);
                intent.setAction(action);
                // 67108864 is 0x04000000, PendingIntent.FLAG_IMMUTABLE. The same request code and
                // action are reused on every call.
                PendingIntent broadcast = PendingIntent.getBroadcast(application, requestCode, intent, 67108864);
                // Type 0 is RTC_WAKEUP: wall-clock milliseconds that wake the device, and it may
                // also fire while idle.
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
        o_2.g("source", source);
        boolean dailyNotification = prefs.sharedPreferences.getBoolean("DAILY_NOTIFICATION", true);
        if (dailyNotification) {
            // Enqueued before the log entry. The stored next-notification timestamp and the alarm
            // are left unchanged.
            NotificationScheduler.enqueue(source, 1);

            CacheSyncService.launchCacheSave(
                    "IMMEDIATE",
                    a8.e.X(new String[]{
                            "Schedule right this moment",
                            "Source: " + i.h(source)
                    }),
                    a8.e.X(new String[]{
                            "Class: " + DailyNotificationScheduler.class.getSimpleName(),
                            "Method: scheduleNow()"
                    })
            );
        }
    }
}
