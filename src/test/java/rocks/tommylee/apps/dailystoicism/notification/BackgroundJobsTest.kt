package rocks.tommylee.apps.dailystoicism.notification

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.TestListenableWorkerBuilder
import app.dialogs.DailyNotificationScheduler
import app.notification.NotificationScheduler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.StorageRepo
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.database.AppDB
import rocks.tommylee.apps.dailystoicism.domain.messaging.AppFirebaseMessagingService
import rocks.tommylee.apps.dailystoicism.repository.RepositoryCheckSource
import rocks.tommylee.apps.dailystoicism.repository.ScheduledTimeCheckRepository
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository
import rocks.tommylee.apps.dailystoicism.ui.appDatabase
import rocks.tommylee.apps.dailystoicism.ui.stopApp
import rocks.tommylee.apps.dailystoicism.ui.waitFor

/** The daily notification and the background jobs that reach the time check, on App's own start. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDB
    private lateinit var prefs: SharedPreferences
    private lateinit var scheduler: DailyNotificationScheduler
    private lateinit var repository: ScheduledTimeCheckRepository
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    @Before
    fun start() {
        db = appDatabase()
        prefs = GlobalContext.get().get<SharedPreferenceRepository>().sharedPreferences
        scheduler = GlobalContext.get().get()
        repository = GlobalContext.get().get()
        // App's own start-up check (5 s after the start) would send a first notification meanwhile.
        repository.cancelChecks()
        shadowOf(Looper.getMainLooper()).idle()
        NotificationScheduler.lastSource = 1
    }

    @After
    fun stop() = stopApp()

    private fun now() = System.currentTimeMillis()
    private fun nextTime() = prefs.getLong("PREFERENCE_UNTIL_NEXT_NOTIFICATION_TIMESTAMP_KEY", 0L)
    private fun dailyWork() =
        GlobalContext.get().get<WorkManager>().getWorkInfosForUniqueWork("NAME_UNIQUE_WORK_NOTIFICATION_MORNING").get()

    @Test
    fun alarmSendsTheDailyQuoteAndSchedulesTheNext() {
        // Every quote reads 250 characters on two lines: the words at the line break stay apart,
        // and nothing is cut.
        val content = "Waste no more time arguing about what a good man should be\n" + "Be one. ".repeat(24).trim()
        db.openHelper.writableDatabase.execSQL("UPDATE quote SET content = ?", arrayOf<Any>(content))
        scheduler.schedule(1)
        val alarm = alarms.single()
        assertEquals(nextTime() + 10_000, alarm.triggerAtTime)
        // The scheduled time has come when the alarm fires.
        prefs.edit().putLong("PREFERENCE_UNTIL_NEXT_NOTIFICATION_TIMESTAMP_KEY", now() - 60_000).commit()
        alarm.operation!!.send()
        waitFor { notifications.isNotEmpty() && nextTime() > now() }

        val quoteId = prefs.getInt("PREF_TODAY_SELECTED_QUOTE_ID", -1)
        val quote = runBlocking { db.quoteDao().getQuoteById(quoteId)!! }
        val author = runBlocking { db.authorDao().getAuthorById(quote.authorId) }
        val notification = notifications.single()
        assertEquals("morning_notification", notification.channelId)
        assertEquals(app.getString(R.string.notification_title, author.name), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(quote.content.trim().replace("\n", " ").replace(Regex(" +"), " "), notification.extras.getString(Notification.EXTRA_TEXT))
        assertNotNull(notification.getLargeIcon())
        val tap = shadowOf(notification.contentIntent!!).savedIntents.last()
        assertEquals("rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity", tap.component!!.className)
        assertTrue(tap.getBooleanExtra("NOTIFICATION_INTENT_FROM", false))
        // Today's list holds the quote; the send time is stored; the next one is queued.
        assertEquals(quoteId, runBlocking { StorageRepo(db).getByKey("today_notification") }.first().quoteId)
        assertTrue(now() - prefs.getLong("PREFERENCE_NOTIFICATION_TIMESTAMP", 0L) < 60_000)
        assertEquals(WorkInfo.State.ENQUEUED, dailyWork().single { !it.state.isFinished }.state)
        assertEquals(nextTime() + 10_000, alarms.single().triggerAtTime)
    }

    @Test
    fun timeCheckSendsOnlyWithin30MinutesOfTheSchedule() {
        prefs.edit().putLong("PREFERENCE_NOTIFICATION_TIMESTAMP", now() - 86_400_000)
            .putLong("PREFERENCE_UNTIL_NEXT_NOTIFICATION_TIMESTAMP_KEY", now() + 7_200_000).commit()
        val farAway = nextTime()
        repository.initiateChecks(6)
        waitFor { nextTime() != farAway }
        assertEquals(1, NotificationScheduler.lastSource)
        assertTrue(notifications.isEmpty())

        prefs.edit().putLong("PREFERENCE_UNTIL_NEXT_NOTIFICATION_TIMESTAMP_KEY", now() + 1_200_000).commit()
        repository.initiateChecks(6)
        waitFor { notifications.isNotEmpty() }
        assertEquals(6, NotificationScheduler.lastSource)
    }

    @Test
    fun nextNotificationIsTodayAtTheChosenTimeOrTomorrow() {
        val now = ZonedDateTime.now()
        fun scheduleAt(time: ZonedDateTime): ZonedDateTime {
            prefs.edit().putInt("NOTIFICATION_HOUR", time.hour).putInt("NOTIFICATION_MINUTE", time.minute).commit()
            scheduler.schedule(1)
            return time.truncatedTo(ChronoUnit.MINUTES)
        }
        assertEquals(scheduleAt(now.plusHours(1)).toInstant().toEpochMilli(), nextTime())
        assertEquals(nextTime() + 10_000, alarms.single().triggerAtTime)
        assertEquals((nextTime() - now()).toDouble(), dailyWork().single { !it.state.isFinished }.initialDelayMillis.toDouble(), 2_000.0)
        assertEquals(scheduleAt(now.minusHours(1)).plusDays(1).toInstant().toEpochMilli(), nextTime())
        // Less than 15 minutes away moves it to the next day.
        scheduleAt(now.plusMinutes(10))
        assertTrue(nextTime() - now() > 15 * 60_000)
    }

    @Test
    fun switchingOffCancelsTheWorkAndTheAlarm() {
        scheduler.schedule(1)
        assertEquals(1, alarms.size)
        scheduler.cancel()
        assertTrue(alarms.isEmpty())
        assertTrue(dailyWork().all { it.state == WorkInfo.State.CANCELLED })
    }

    @Test
    fun workersAndReceiversStartTheTimeCheck() {
        scheduler.schedulePeriod(RepositoryCheckSource.ALARM.number)
        val work = dailyWork().single { !it.state.isFinished }
        // When its delay is over, the daily work runs its worker with the data the scheduler stored.
        val stored = runBlocking(Dispatchers.IO) {
            (GlobalContext.get().get<WorkManager>() as WorkManagerImpl).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!
        }
        val daily = TestListenableWorkerBuilder<DailyNotificationWorker>(app).setId(work.id).setInputData(stored.input).build()
        assertTrue(runBlocking { daily.doWork() } is ListenableWorker.Result.Success)
        assertEquals(DailyNotificationWorker::class.java.name, stored.workerClassName)
        assertEquals(RepositoryCheckSource.ALARM.number, repository.source)
        assertTrue(repository.job!!.isActive)

        runBlocking { TestListenableWorkerBuilder<PeriodicCheckWorker>(app).build().doWork() }
        assertEquals(RepositoryCheckSource.PERIODIC.number, repository.source)

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RepositoryCheckSource.RESTART.number, repository.source)

        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RepositoryCheckSource.POWER_CONNECTION.number, repository.source)
    }

    @Test
    fun pushMessageResetsAStaleScheduleOrShowsItsNotification() {
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        val reset = RemoteMessage(null, null, mapOf("reset_daily_notification" to "true"), null)
        val staleMessage = "Last notification stale time is more than 3 days"
        fun staleReports() = FirebaseCrashlytics.getInstance().recordedExceptions.count { it.message == staleMessage }
        val reportsBefore = staleReports()

        // Under 3 whole days since the last one: only rescheduled.
        prefs.edit().putLong("PREFERENCE_NOTIFICATION_TIMESTAMP", now() - 71 * 3_600_000L).commit()
        service.onMessageReceived(reset)
        assertTrue(nextTime() > now())
        assertEquals(reportsBefore, staleReports())

        // 3 days or more: reported, and a notification is sent at once.
        prefs.edit().putLong("PREFERENCE_NOTIFICATION_TIMESTAMP", now() - 72 * 3_600_000L).commit()
        service.onMessageReceived(reset)
        assertEquals(reportsBefore + 1, staleReports())
        assertEquals(RepositoryCheckSource.FIREBASE_MESSAGE.number, NotificationScheduler.lastSource)
        waitFor { notifications.isNotEmpty() }

        // A message without data shows its own notification (on App's "normal_notification" channel).
        service.onMessageReceived(RemoteMessage(null, null, emptyMap(), RemoteMessage.Notification("Hello", "A word")))
        waitFor { notifications.any { it.channelId == "normal_notification" } }
        val shown = notifications.single { it.channelId == "normal_notification" }
        assertEquals("Hello", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("A word", shown.extras.getString(Notification.EXTRA_TEXT))
        assertFalse(notifications.any { it.channelId == null })
    }
}
