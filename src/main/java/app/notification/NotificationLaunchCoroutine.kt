/*
 * Prepares and sends one notification. It logs the start, writes the send time to shared
 * preferences, then fetches a random quote and, chained on it, the author's bitmap as two async
 * jobs in the caller's scope. Once both resolve, the sender runs on the Main dispatcher. After a
 * two-second pause the schedule repository is asked to schedule the next one.
 */
package app.notification

import android.graphics.BitmapFactory
import app.dialogs.DailyNotificationScheduler
import app.alsano.cache.CacheSyncService
import app.alsano.cache.DateUtils
import app.browser.shared.loadAuthorBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rocks.tommylee.apps.alsano.model.AuthorUiModel
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.notification.NotificationPeriod
import timber.log.Timber

class NotificationLaunchCoroutine {
    suspend operator fun invoke(scope: CoroutineScope) {
        CacheSyncService.launchCacheSave(
            key = "CACHE_KEY_NOTIFICATION",
            subTitlePairs = listOf("Preparing to sent out notification"),
            descriptionPairs = listOf(
                "Class: ${scope::class.java.simpleName}",
                "Method: launch()"
            )
        )
        val scheduler = NotificationScheduler.getScheduleRepository()
        // Read only to name the period in the scheduler log entry below.
        val period: Int = NotificationScheduler.lastPeriod
        // Store the time this notification is sent out
        val editor = scheduler.prefs.sharedPreferences.edit()
        editor.putLong("PREFERENCE_NOTIFICATION_TIMESTAMP", DateUtils.getCurrentTimeMillis())
        // commit() writes synchronously, so the timestamp is stored before the quote and bitmap
        // work starts; TimeCheckCoroutine reads this key as the last publish time.
        editor.commit()
        CacheSyncService.launchCacheSave(
            key = "CACHE_KEY_SCHEDULER",
            subTitlePairs = listOf("Period: ${NotificationPeriod.nameOf(period)}"),
            descriptionPairs = listOf(
                "Class: ${DailyNotificationScheduler::class.java.simpleName}",
                "Method: setTimeStamp()"
            )
        )

        val quoteDeferred = scope.async {
            NotificationScheduler.serviceLocatorProvider.value.getRandom()
        }

        // Pre-load bitmap in parallel
        val bitmapDeferred = scope.async {
            // Waits on the quote job because the author id comes from it. The try below covers
            // only the image load, so if getRandom throws, the failure comes out here and at the
            // awaits further down.
            val quote = quoteDeferred.await()
            val authorId = quote.author.authorId
            try {
                Timber.d("loadAuthorImage bitmap")
                loadAuthorBitmap(
                    baseContext = NotificationScheduler.getContext(),
                    authorId = authorId,
                ).get()
            } catch (e: Exception) {
                Timber.d("loadAuthorImage bitmap exception")
                e.printStackTrace()
                // Any exception from the load or from get() falls back to the bundled
                // unknown-person drawable, so the send still gets an image.
                BitmapFactory.decodeResource(
                    NotificationScheduler.getContext().getResources(),
                    R.drawable.mn_unknown_person
                )
            }
        }
        val quoteModel = quoteDeferred.await()
        val bitmapModel = bitmapDeferred.await()

        // Only the sender runs on Main; the fetches stay on the caller scope's dispatcher, which
        // is Default when started through launchNotification.
        withContext(Dispatchers.Main) {
            NotificationSenderCoroutine(quoteModel, bitmapModel).invoke()
        }
        delay(2000)
        // Runs only after the sender returns and the 2000 ms delay has passed; 1 is passed to
        // scheduleNext as it stands.
        NotificationScheduler.getScheduleRepository().scheduleNext(1)
    }
}

/**
 * Runs the send on the Default dispatcher, in a scope of its own (NotificationScheduler.startNotifying).
 */
fun launchNotification() = CoroutineScope(Dispatchers.Default).launch { NotificationLaunchCoroutine()(this) }

/** The author's id under the name the send reads. */
private val AuthorUiModel.authorId: Int get() = id
