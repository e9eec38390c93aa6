/*
 * Runs the scheduled-time checks whenever a charger is connected. On ACTION_POWER_CONNECTED it
 * logs the action and time through CacheSyncService and calls initiateChecks with the
 * POWER_CONNECTION source. The log entry reuses the RESTART sourceClass that AlarmBootReceiver
 * also uses.
 */
package rocks.tommylee.apps.dailystoicism.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.alsano.cache.CacheSyncService
import app.alsano.cache.DateUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import rocks.tommylee.apps.dailystoicism.repository.RepositoryCheckSource
import rocks.tommylee.apps.dailystoicism.repository.ScheduledTimeCheckRepository

class PowerConnectionReceiver : BroadcastReceiver(), KoinComponent {
    private val repositoryLazy: Lazy<ScheduledTimeCheckRepository> = inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        // Both parameters are nullable here, so a null intent gives a null action, which matches
        // no branch and does nothing.
        val action = intent?.action
        if (action == Intent.ACTION_POWER_CONNECTED) {
            CacheSyncService.launchCacheSave(
                    sourceClass = "RESTART",
                    messages = listOf(
                            "PowerConnectionReceiver is called - $action",
                            "Called Time: ${DateUtils.formatMillis(DateUtils.getMillisecondsLong())}"
                    ),
                    traces = listOf(
                            "Class: PowerConnectionReceiver",
                            "Method: onReceive()"
                    )
            )
            repositoryLazy.value.initiateChecks(RepositoryCheckSource.POWER_CONNECTION)
        }
    }
}
