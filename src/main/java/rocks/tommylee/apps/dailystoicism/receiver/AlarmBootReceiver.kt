/*
 * Restarts the scheduled-time checks after the device boots. On ACTION_BOOT_COMPLETED it logs the
 * call time through CacheSyncService and calls initiateChecks with the RESTART source on the
 * Koin-injected repository.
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

class AlarmBootReceiver : BroadcastReceiver(), KoinComponent {

    private val repositoryLazy: Lazy<ScheduledTimeCheckRepository> = inject()

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // Any other action is ignored. Because the Lazy is read only inside this branch, the
        // repository is resolved only when the boot action arrives.
        if (action == Intent.ACTION_BOOT_COMPLETED) {
            CacheSyncService.launchCacheSave(
                    sourceClass = "RESTART",
                    messages = listOf(
                            "AlarmBootReceiver is called",
                            "Called Time: ${DateUtils.formatMillis(DateUtils.getMillisecondsLong())}"
                    ),
                    traces = listOf("Class: AlarmBootReceiver", "Method: onReceive()")
            )
            repositoryLazy.value.initiateChecks(RepositoryCheckSource.RESTART)
        }
    }
}
