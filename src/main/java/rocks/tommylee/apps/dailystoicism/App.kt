/*
 * Configures the app once per process start from onCreate. It starts ads, messaging topic
 * subscriptions, notification channels, Koin, the default font, theme, scheduling and quote
 * cleanup, then logs that startup ran. The three repositories are resolved lazily from Koin, so
 * nothing may touch them before startKoin runs. Several steps are launched as coroutines and
 * finish after onCreate returns.
 */
package rocks.tommylee.apps.dailystoicism

import android.app.Application
import android.app.NotificationChannelGroup

import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import jonathanfinerty.once.Once
import app.setup.KoinConfigBlock

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging

import app.browser.shared.applyTheme

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import nudge.DailyNudgeTopicListener

import org.koin.android.ext.android.getKoin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

import app.repository.tasks.QuoteDeleteCoroutine
import app.repository.tasks.CleanUpRepository

import rocks.tommylee.apps.dailystoicism.repository.ScheduledTimeCheckRepository
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository

import token.TokenListener

import topic.StoicTopicListener

import app.alsano.cache.CacheSyncService
import app.alsano.cache.DateUtils
import app.alsano.cache.NotificationChannelWrapper
import rocks.tommylee.apps.dailystoicism.notification.PeriodicCheckWorker

class App : Application(), Configuration.Provider {

    companion object {
        @JvmField
        var initialized = false
        @JvmField
        var themeName = ""
    }

    /**
     * Resolved from Koin on first access, which must come after startKoin in subroutines, or the
     * lookup fails because no Koin context exists.
     */
    private val preferenceRepository: SharedPreferenceRepository by lazy{ getKoin().get() }
    private val quoteRepository: CleanUpRepository by lazy { getKoin().get() }
    private val scheduledTimeRepository: ScheduledTimeCheckRepository by lazy { getKoin().get() }

    // WorkManager starts on demand, the first time the app asks for it, with this configuration.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        subroutines()
    }

    private fun subroutines() {

        // Each launch uses its own new Job, so a failure in one does not cancel the others.
        // Dispatchers.Main queues the block to run on the main thread after the current work, not
        // inside this call.
        CoroutineScope(Job() + Dispatchers.Main).launch { setupAds() }

        // Subscription finishes asynchronously, and its success or failure is reported only to the
        // listener.
        Firebase.messaging.subscribeToTopic("TOPIC_STOIC")
            .addOnCompleteListener(StoicTopicListener())

        Firebase.messaging.subscribeToTopic("TOPIC_STOIC_DAILY_NUDGE")
            .addOnCompleteListener(DailyNudgeTopicListener())

        Firebase.messaging.token.addOnCompleteListener(TokenListener(5))

        //Set up notification channels
        val notificationHelper = NotificationChannelWrapper(this)
        // Removes the old channel id so it no longer appears in system settings beside the new
        // channels.
        notificationHelper.notificationManager.deleteNotificationChannel("rocks.example.apps.dailystoicism.ANDROID")
        // Each group is created before the channel that names its id as the last argument.
        notificationHelper.notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup("default_group_notification", "Stoic Wisdom")
        )
        notificationHelper.createChannel(
            "morning_notification", "Morning wisdom", "Daily morning stoic notification",
            "default_group_notification"
        )
        notificationHelper.notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup("default_group_normal_notification", "Podium")
        )
        notificationHelper.createChannel(
            "normal_notification", "Stoa", "Normal channel", "default_group_normal_notification"
        )

        //set up koin dependency injection
        startKoin(KoinConfigBlock(this))

        // Text views inflated from now on get this default font unless their layout sets the
        // fontPath attribute.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("quicksand_regular.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )

        CoroutineScope(Job() + Dispatchers.Main).launch { Once.initialise(this@App) }

        //Set user's pref theme
        val themeName = preferenceRepository.get().getString(
            "theme_pref", "default"
        )
        applyTheme(
            themeName
        )

        scheduledTimeRepository.checkSchedule(1)

        periodSchedule()

        // Runs on Dispatchers.Default, keeping the deletion off the main thread. The repository is
        // passed in and the task is run through its invoke operator.
        CoroutineScope(Job() + Dispatchers.Default).launch { QuoteDeleteCoroutine(quoteRepository)() }

        // After startKoin the Koin check reads true, so a false value here would mean setup
        // failed.
        CacheSyncService.launchCacheSave("APP", listOf("App is started", "Are variables injected? Koin = ${GlobalContext.getKoinApplicationOrNull() != null}"), listOf("Class: App", "Method: subroutines()"))
    }

    /**
     * Sets up the ads SDK: the test devices, the SDK itself, and a low volume for ads with sound.
     */
    private fun setupAds() {
        // Set before initialize so the test device list applies to the first ad requests.
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(
                listOf("406177FCEA1AA3DFAFBDC3FE82104E7F", "9B71B6DA2ECF37D6469D538B66DDE610", "B3EEABB8EE11C2BE770B684D95219ECB")
            ).build()
        )
        MobileAds.initialize(this)
        // Volume is on a 0 to 1 scale, so 0.1f is a tenth of the device's media volume.
        MobileAds.setAppVolume(0.1f)
    }

    /**
     * App starts schedule
     */
    private fun periodSchedule() {
            // Runs once per 24 hours, with a 15 minute flex window, so each run falls in the last
            // 15 minutes of its period. Under KEEP, if work with this unique name is already
            // queued, this new request and its fresh WORK_START_TIME are dropped and the original
            // schedule stays.
            val periodicRequest = PeriodicWorkRequestBuilder<PeriodicCheckWorker>(
                24, TimeUnit.HOURS, // repeatInterval (the period cycle)
                15, TimeUnit.MINUTES
            )
                .addTag("PERIODIC_CHECKER_WORK")
                .setInputData(
                    workDataOf(
                        "WORK_START_TIME" to DateUtils.workStartTime()
                    )
                )
                .build()

            // Enqueue the work
            WorkManager.getInstance(this)
                .enqueueUniquePeriodicWork(
                    "PERIODIC_CHECKER_UNIQUE_NAME",
                    ExistingPeriodicWorkPolicy.KEEP, // Existing Periodic Work policy
                    periodicRequest // work request
                )
    }
}
