package app.notification;

import a5.e;

import app.browser.shared.x_2;

import app.dialogs.DailyNotificationScheduler;
import app.alsano.cache.CacheSyncService;
import app.alsano.cache.DateUtils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.f_2;
import androidx.navigation.o_2;

import b4.i;

import dg.h_2;

import ads.mn;

import pi.n0_2;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;

import rocks.tommylee.apps.dailystoicism.analytic.AnalyticEvent;
import rocks.tommylee.apps.dailystoicism.analytic.CrashlyticsManager;
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;

/**
 * Singleton holding lazily resolved dependencies plus the source and period of the latest
 * startNotifying2 call.
 */
public final class NotificationScheduler implements uj.a_2 {
    public static final sf.c_2 analyticEventProvider;
    public static final sf.c_2 contextProvider;
    public static final sf.c_2 crashlyticsProvider;
    public static final NotificationScheduler INSTANCE = new NotificationScheduler();
    /**
     * Both start at 1 and are overwritten by every startNotifying2 call.
     */
    public static int lastPeriod = 1;
    public static int lastSource = 1;
    /**
     * These initializers run in textual order after INSTANCE, so each provider gets a non-null
     * owner.
     */
    public static final sf.c_2 preferencesProvider = e.d0(1, new SharedPreferenceRepositoryProvider(INSTANCE));
    public static final sf.c_2 quoteRepositoryProvider = e.d0(1, new QuoteRepositoryProvider(INSTANCE));
    public static final sf.c_2 scheduleRepositoryProvider = e.d0(1, new ScheduleRepositoryProvider(INSTANCE));
    public static final sf.c_2 serviceLocatorProvider = e.d0(1, new ServiceLocatorProvider(INSTANCE));

    static {
        NotificationScheduler notificationScheduler = INSTANCE;
        contextProvider = e.d0(1, new ContextProvider(notificationScheduler));
        crashlyticsProvider = e.d0(1, new CrashlyticsManagerProvider(notificationScheduler));
        analyticEventProvider = e.d0(1, new AnalyticEventProvider(notificationScheduler));
    }

    public static Context getContext() {
        return (Context) contextProvider.getValue();
    }

    public static DailyNotificationScheduler getScheduleRepository() {
        return (DailyNotificationScheduler) scheduleRepositoryProvider.getValue();
    }

    @Override
    public final tj.a_2 q() {
        return uj.a_2.a_3.a();
    }

    /**
     * Three outcomes: with no stored timestamp, or fewer than 3 days since it, period 1 is
     * rescheduled; at 3 days or more it reports, clears the timestamp and restarts notifying.
     */
    public static void checkStaleSchedule(int source) {
        o_2.g("source", source);
        DailyNotificationScheduler scheduleRepository = getScheduleRepository();
        int period = lastPeriod;
        scheduleRepository.getClass();
        o_2.g("period", period);
        long lastNotificationTimestamp = scheduleRepository.prefs.sharedPreferences.getLong("PREFERENCE_NOTIFICATION_TIMESTAMP", 0L);
        sf.c_2 analyticEventLazy = analyticEventProvider;
        AnalyticEvent analyticEvent = (AnalyticEvent) analyticEventLazy.getValue();
        int marker = DateUtils.marker;
        String currentTimestamp = DateUtils.formatTimestamp(DateUtils.currentTimeMillis());
        // Logged on every call with the current time, before the stale test; a stale result logs
        // the event again.
        analyticEvent.logEvent("notification_stale", a8.e.W(new sf.e<>("value", currentTimestamp)));
        bn.a_2.a_3 logger = bn.a_2.a;
        logger.a("Checking for stale schedule");
        // 0 means no notification recorded yet, or a timestamp cleared by the stale branch below.
        if (lastNotificationTimestamp != 0L) {
            long now = DateUtils.currentTimeMillis();
            Instant lastInstant = Instant.ofEpochMilli(lastNotificationTimestamp);
            Instant nowInstant = Instant.ofEpochMilli(now);
            boolean stale;
            // Counts whole 24-hour periods between instants, not calendar days: 71 hours give 2,
            // 72 hours give 3.
            if (ChronoUnit.DAYS.between(lastInstant, nowInstant) >= 3) {
                stale = true;
            } else {
                stale = false;
            }
            logger.a("stale yet: " + stale);
            if (stale) {
                long minutes = ChronoUnit.MINUTES.between(Instant.ofEpochMilli(lastNotificationTimestamp), Instant.now());
                String readableTimestamp = DateUtils.formatTimestamp(lastNotificationTimestamp);
                ((AnalyticEvent) analyticEventLazy.getValue()).logEvent("notification_stale", a8.e.W(new sf.e<>("value", readableTimestamp)));
                CrashlyticsManager crashlytics = (CrashlyticsManager) crashlyticsProvider.getValue();
                RuntimeException staleException = new RuntimeException("Last notification stale time is more than 3 days");
                String[] details = new String[6];
                String timeNow;
                // A formatting failure falls back to DateUtils.currentDateTimeString() so the
                // report still goes out.
                try {
                    timeNow = ZonedDateTime.now()
                            .format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL)
                            .withZone(ZoneId.systemDefault()));
                    h_2.e("{\n            ZonedDateT\u2026)\n            )\n        }", timeNow);
                } catch (Exception exception) {
                    timeNow = DateUtils.currentDateTimeString();
                }
                details[0] = o_2.b("Time right now: ", timeNow);
                sf.c_2 preferences = preferencesProvider;
                // Defaults 8 and 0 are used when no time has been saved.
                details[1] = androidx.fragment.app.o_2.b("Set Hour: ",
                        ((SharedPreferenceRepository) preferences.getValue()).sharedPreferences.getInt("NOTIFICATION_HOUR", 8), " | Set Minute: ",
                        ((SharedPreferenceRepository) preferences.getValue()).sharedPreferences.getInt("NOTIFICATION_MINUTE", 0));
                details[2] = o_2.b("Last timestamp readable: ", readableTimestamp);
                details[3] = dh.b_2.d("Last timestamp: ", lastNotificationTimestamp);
                details[4] = dh.b_2.d("Time passed in minute: ", minutes);
                int lastSourceValue = lastSource;
                details[5] = f_2.e("Source: ").append(i.i(lastSourceValue)).toString();
                crashlytics.logNonFatal(staleException, a8.e.X(details));
                DailyNotificationScheduler scheduleRepository2 = getScheduleRepository();
                scheduleRepository2.getClass();
                SharedPreferences.Editor editorEdit = scheduleRepository2.prefs.sharedPreferences.edit();
                h_2.e("editor", editorEdit);
                // Clearing to 0 sends the next check down the still-new branch rather than
                // reporting the same timestamp again; commit writes synchronously before
                // restarting.
                editorEdit.putLong("PREFERENCE_NOTIFICATION_TIMESTAMP", 0L);
                editorEdit.commit();
                sf.c_2 cacheLazy = CacheSyncService.cacheLazy;
                CacheSyncService.launchCacheSave("CACHE_KEY_SCHEDULER", a8.e.W("Period: " + androidx.activity.e.e(1)),
                        a8.e.X(new String[]{o_2.b("Class: ", DailyNotificationScheduler.class.getSimpleName()), "Method: reset()"}));
                // Restarts with the caller's source and period 1, which also updates lastSource
                // and lastPeriod.
                startNotifying2(source, 1);
            } else {
                getScheduleRepository().schedulePeriod2(1);
                logger.a("Not stale yet. Rescheduling now for the near future.");
            }
        } else {
            getScheduleRepository().schedulePeriod2(1);
            logger.a("Still new. Not stale yet. Rescheduling now for the near future.");
        }
    }

    /**
     * Records source and period first so later logs see them, writes a cache entry, then launches
     * NotificationLaunchCoroutine.
     */
    public static void startNotifying2(int source, int period) {
        o_2.g("source", source);
        o_2.g("periodConstants", period);
        lastPeriod = period;
        lastSource = source;
        bn.a_2.a.a(f_2.e("startNotifying() from ").append(i.i(source)).toString());
        sf.c_2 cacheLazy = CacheSyncService.cacheLazy;
        CacheSyncService.launchCacheSave("CACHE_KEY_NOTIFICATION",
                a8.e.X(new String[]{f_2.e("Source: ").append(i.i(source)).toString(),
                o_2.b("Period: ", androidx.activity.e.e(period))}),
                a8.e.X(new String[]{o_2.b("Class: ", NotificationScheduler.class.getSimpleName()), "Method: startNotifying()"}));
        x_2.I(mn.a(n0_2.a), null, 0, new NotificationLaunchCoroutine(null), 3);
    }
}
