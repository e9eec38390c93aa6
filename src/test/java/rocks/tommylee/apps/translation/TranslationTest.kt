/*
 * Tests the text translation screen and `DownloadLanguageWorker` on the app's own start-up and
 * Koin graph, so no test base class is used, and `stopApp` tears the app down after each test. The
 * first test types text, taps translate and expects the not-available message in the result view.
 * The second runs the worker through a test `WorkManager` with a synchronous executor, waits for
 * success, and checks both the repository's language flag and the posted notification.
 */
package rocks.tommylee.apps.translation

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.TranslateRepository
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.stopApp
import rocks.tommylee.apps.dailystoicism.ui.waitUntil
import rocks.tommylee.apps.translation.ui.text.TextTranslationActivity
import rocks.tommylee.apps.translation.worker.DownloadLanguageWorker

/** The translation screen and the language download worker, on the app's own start and Koin. */
@RunWith(RobolectricTestRunner::class)
class TranslationTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = stopApp()

    @Test
    fun translateShowsThatTheServiceIsNotAvailable() {
        // Runs the main-looper work queued by app start-up before the activity is built.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(TextTranslationActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.text_input).setText("The obstacle is the way.")
        activity.findViewById<Button>(R.id.translate_btn).performClick()
        // Runs the work posted by the click, so the result text is set before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Translation service not available here", activity.findViewById<TextView>(R.id.result_txt).text.toString())
    }

    @Test
    fun downloadWorkerMarksTheLanguageAvailableAndNotifies() {
        // The test `WorkManager` must be installed before `getInstance`. `SynchronousExecutor`
        // runs the work on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val request = OneTimeWorkRequestBuilder<DownloadLanguageWorker>().setInputData(workDataOf(
            DownloadLanguageWorker.KEY_DOWNLOAD_LANGUAGE_NAME to "FRENCH",
            DownloadLanguageWorker.KEY_DOWNLOAD_LANGUAGE_CODE to "fr")).build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        // Polls the work state until it is `SUCCEEDED`. `get()` on the returned future can give
        // null until the request is known.
        waitUntil { workManager.getWorkInfoById(request.id).get()?.state == WorkInfo.State.SUCCEEDED }

        assertTrue(GlobalContext.get().get<TranslateRepository>().findLanguage("fr")!!.isAvailable)
        // Collects the title and text of every notification Robolectric recorded, and prints them
        // all as the failure message if the expected pair is missing.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getString(Notification.EXTRA_TITLE) to it.extras.getString(Notification.EXTRA_TEXT) }
        assertTrue(shown.toString(), ("Download complete" to "FRENCH is ready to use.") in shown)
    }
}
