/*
 * Drives the notification flow through static methods on a KoinComponent singleton. startNotifying
 * records the caller's source and period, writes a cache entry and hands off to
 * launchNotification. checkStaleSchedule reads the stored last-notification timestamp and either
 * reapplies period 1 or, when three or more days have passed, reports the gap and calls
 * startNotifying again. Dependencies are KoinLookup objects held as kotlin.Lazy and read through
 * getValue(). NotificationSenderCoroutine reads lastSource when it records a sent quote.
 */
package app.notification;


import org.koin.core.component.KoinComponent;

import app.dialogs.DailyNotificationScheduler;
import app.alsano.cache.CacheSyncService;
import app.alsano.cache.DateUtils;

import android.content.Context;
import android.content.SharedPreferences;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import util.SourceNames;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import rocks.tommylee.apps.dailystoicism.notification.NotificationPeriod;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;

import rocks.tommylee.apps.dailystoicism.analytic.AnalyticEvent;
import rocks.tommylee.apps.dailystoicism.analytic.CrashlyticsManager;
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;

import app.repository.tasks.TodayRepository;
import repository.QuoteRepo;

/**
 * Singleton holding lazily resolved dependencies plus the source and period of the latest
 * startNotifying call.
 */
public final class NotificationScheduler implements KoinComponent {
    public static final kotlin.Lazy<AnalyticEvent> analyticEventProvider;
    public static final kotlin.Lazy<Context> contextProvider;
    public static final kotlin.Lazy<CrashlyticsManager> crashlyticsProvider;
    public static final NotificationScheduler INSTANCE = new NotificationScheduler();
    /**
     * Both start at 1 and are overwritten by every startNotifying call.
     */
    public static int lastPeriod = 1;
    public static int lastSource = 1;
    public static final kotlin.Lazy<SharedPreferenceRepository> preferencesProvider = new KoinLookup<>(SharedPreferenceRepository.class);
    public static final kotlin.Lazy<TodayRepository> quoteRepositoryProvider = new KoinLookup<>(TodayRepository.class);
    public static final kotlin.Lazy<DailyNotificationScheduler> scheduleRepositoryProvider = new KoinLookup<>(DailyNotificationScheduler.class);
    public static final kotlin.Lazy<QuoteRepo> serviceLocatorProvider = new KoinLookup<>(QuoteRepo.class);

    static {
        NotificationScheduler notificationScheduler = INSTANCE;
        contextProvider = new KoinLookup<>(Context.class);
        crashlyticsProvider = new KoinLookup<>(CrashlyticsManager.class);
        analyticEventProvider = new KoinLookup<>(AnalyticEvent.class);
    }

    public static Context getContext() {
        return (Context) contextProvider.getValue();
    }

    public static DailyNotificationScheduler getScheduleRepository() {
        return (DailyNotificationScheduler) scheduleRepositoryProvider.getValue();
    }

    @Override
    public final Koin getKoin() {
        // Returns the process-wide Koin from GlobalContext, which throws if no Koin application
        // has been started.
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Branches on the stored timestamp. A value of 0 and anything under three whole days both just
     * call schedulePeriod(1). Three days or more logs an event, sends a non-fatal report, clears
     * the timestamp and calls startNotifying with period 1 under the given source.
     */
    public static void checkStaleSchedule(int source) {
        DailyNotificationScheduler scheduleRepository = getScheduleRepository();
        int period = lastPeriod;
        scheduleRepository.getClass();
        // A missing key reads as 0, the same value a stale run writes back, so both take the
        // "still new" branch below.
        long lastNotificationTimestamp = scheduleRepository.prefs.sharedPreferences.getLong("PREFERENCE_NOTIFICATION_TIMESTAMP", 0L);
        kotlin.Lazy<AnalyticEvent> analyticEventLazy = analyticEventProvider;
        int marker = DateUtils.marker;
        String currentTimestamp = DateUtils.formatTimestamp(DateUtils.currentTimeMillis());
        // The current time goes to the debug log on every call; only a stale result logs the
        // analytics event.
        Timber.d("Stale check at " + currentTimestamp);
        Timber.Forest logger = Timber.Forest;
        logger.d("Checking for stale schedule");
        if (lastNotificationTimestamp != 0L) {
            long now = DateUtils.currentTimeMillis();
            Instant lastInstant = Instant.ofEpochMilli(lastNotificationTimestamp);
            Instant nowInstant = Instant.ofEpochMilli(now);
            boolean stale;
            // DAYS.between on Instants counts whole 24-hour spans and truncates. A timestamp 71 h
            // 59 min old gives 2 and is not stale, while exactly 72 h gives 3 and is. A future
            // timestamp gives a negative count and is not stale.
            if (ChronoUnit.DAYS.between(lastInstant, nowInstant) >= 3) {
                stale = true;
            } else {
                stale = false;
            }
            logger.d("stale yet: " + stale);
            if (stale) {
                // Measured against Instant.now() for the report only; at exactly three days this
                // reads 4320.
                long minutes = ChronoUnit.MINUTES.between(Instant.ofEpochMilli(lastNotificationTimestamp), Instant.now());
                String readableTimestamp = DateUtils.formatTimestamp(lastNotificationTimestamp);
                ((AnalyticEvent) analyticEventLazy.getValue()).logEvent("notification_stale", java.util.Collections.singletonList(new kotlin.Pair<>("value", readableTimestamp)));
                CrashlyticsManager crashlytics = (CrashlyticsManager) crashlyticsProvider.getValue();
                RuntimeException staleException = new RuntimeException("Last notification stale time is more than 3 days");
                String[] details = new String[6];
                String timeNow;
                try {
                    // If localized FULL formatting throws, any exception falls back to
                    // DateUtils.currentDateTimeString(), so the report still gets a time line.
                    timeNow = ZonedDateTime.now()
                            .format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL)
                            .withZone(ZoneId.systemDefault()));
                    Intrinsics.checkNotNullExpressionValue(timeNow, "{\n            ZonedDateT\u2026)\n            )\n        }");
                } catch (Exception exception) {
                    timeNow = DateUtils.currentDateTimeString();
                }
                details[0] = "Time right now: " + timeNow;
                kotlin.Lazy<SharedPreferenceRepository> preferences = preferencesProvider;
                // With nothing saved, the defaults give "Set Hour: 8 | Set Minute: 0".
                details[1] = String.format("%s%d%s%d", "Set Hour: ",
                        ((SharedPreferenceRepository) preferences.getValue()).sharedPreferences.getInt("NOTIFICATION_HOUR", 8), " | Set Minute: ",
                        ((SharedPreferenceRepository) preferences.getValue()).sharedPreferences.getInt("NOTIFICATION_MINUTE", 0));
                details[2] = "Last timestamp readable: " + readableTimestamp;
                details[3] = "Last timestamp: " + lastNotificationTimestamp;
                details[4] = "Time passed in minute: " + minutes;
                int lastSourceValue = lastSource;
                // This is the source of the previous startNotifying call, because
                // startNotifying(source, 1) below has not run yet.
                details[5] = "Source: " + SourceNames.nameOf(lastSourceValue);
                crashlytics.logNonFatal(staleException, java.util.Arrays.asList(details));
                DailyNotificationScheduler scheduleRepository2 = getScheduleRepository();
                scheduleRepository2.getClass();
                // commit() writes the cleared timestamp synchronously before startNotifying runs.
                // A check made before a new timestamp is stored then reads 0 and takes the "still
                // new" branch instead of reporting again.
                SharedPreferences.Editor editorEdit = scheduleRepository2.prefs.sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editorEdit, "editor");
                editorEdit.putLong("PREFERENCE_NOTIFICATION_TIMESTAMP", 0L);
                editorEdit.commit();
                kotlin.Lazy<?> cacheLazy = CacheSyncService.cacheLazy;
                CacheSyncService.launchCacheSave("CACHE_KEY_SCHEDULER", java.util.Collections.singletonList("Period: " + NotificationPeriod.nameOf(1)),
                        java.util.Arrays.asList(new String[]{"Class: " + DailyNotificationScheduler.class.getSimpleName(), "Method: reset()"}));
                // Period 1 is used whatever lastPeriod held, and the caller's source becomes the
                // new lastSource.
                startNotifying(source, 1);
            } else {
                getScheduleRepository().schedulePeriod(1);
                logger.d("Not stale yet. Rescheduling now for the near future.");
            }
        } else {
            getScheduleRepository().schedulePeriod(1);
            logger.d("Still new. Not stale yet. Rescheduling now for the near future.");
        }
    }

    /**
     * Stores source and period first, because the sender coroutine reads lastSource when it logs
     * the sent quote. Only then does it write the CACHE_KEY_NOTIFICATION entry and call
     * launchNotification().
     */
    public static void startNotifying(int source, int period) {
        lastPeriod = period;
        lastSource = source;
        Timber.d("startNotifying() from " + SourceNames.nameOf(source));
        kotlin.Lazy<?> cacheLazy = CacheSyncService.cacheLazy;
        CacheSyncService.launchCacheSave("CACHE_KEY_NOTIFICATION",
                java.util.Arrays.asList(new String[]{"Source: " + SourceNames.nameOf(source),
                "Period: " + NotificationPeriod.nameOf(period)}),
                java.util.Arrays.asList(new String[]{"Class: " + NotificationScheduler.class.getSimpleName(), "Method: startNotifying()"}));
        NotificationLaunchCoroutineKt.launchNotification();
    }

    /**
     * The name the daily scheduler calls startNotifying by.
     */
    public static void enqueue(int source, int period) {
        startNotifying(source, period);
    }
}
