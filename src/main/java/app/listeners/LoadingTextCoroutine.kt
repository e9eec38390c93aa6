/*
 * Cycles a splash screen's loading label through the given texts, then opens the main screen and
 * closes the splash.
 */
package app.listeners

import android.content.Intent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import rocks.tommylee.apps.dailystoicism.ui.MainActivity
import rocks.tommylee.apps.dailystoicism.ui.SplashActivity

class LoadingTextCoroutine(
    val texts: Array<String>,
    val hostActivity: SplashActivity
) {
    // Shows each text after a short pause, then opens the main screen
    suspend fun loadingText() {
        for (text in texts) {
            // This waits 400 ms before each text, so 3 texts take about 1.2 s; an empty array
            // navigates at once.
            delay(TimeUnit.MILLISECONDS.toMillis(400))

            hostActivity.binding.textLoading.text = text
        }

        hostActivity.startActivity(Intent(hostActivity, MainActivity::class.java))
        hostActivity.finish()
    }
}
