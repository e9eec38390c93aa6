/*
 * Receives the alarm broadcast, logs the call under ALARM_CHECK and restarts the time checks, with
 * source 3, on the ScheduledTimeCheckRepository that Koin injects.
 */
package rocks.tommylee.apps.dailystoicism.repository.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.alsano.cache.CacheSyncService
import app.alsano.cache.DateUtils
import app.alsano.cache.DateUtils.asDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import rocks.tommylee.apps.dailystoicism.repository.ScheduledTimeCheckRepository

class AlarmCallReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Resolved lazily from Koin on first access, which is the "Is injected?" log entry. A missing
     * definition would throw there, before any check starts.
     */
    private val repository by inject<ScheduledTimeCheckRepository>()

    /**
     * This passes source 3 to initiateChecks, which cancels any running check and starts a new
     * one.
     */
    override fun onReceive(context: Context?, intent: Intent?) {

        val methodName = "onReceive()"
        CacheSyncService.launchCacheSave(key = "ALARM_CHECK", data = listOf(
            "AlarmCallReceiver is called",
            "Is injected? $repository",
            "Called Time: ${DateUtils.currentTimeMillis().asDateTime()}"
        ),
            messageTags = listOf(
                "Class: ${this::class.java.simpleName}",
                "Method: $methodName"
            )
        )

        // source: alarm receiver
        repository.initiateChecks(3)
    }

}
