package app.workmanager

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first

/**
 * The app's background work as the debug screens show it.
 */
class WorkManagerViewModel(app: Application, @JvmField val workManager: WorkManager) : AndroidViewModel(app) {

    /** One line per work item of each tag and unique work name: its id, state and tags. */
    suspend fun report(tags: List<String>, uniqueNames: List<String>): String = buildString {
        for (tag in tags) {
            append("Tag ").append(tag).append('\n')
            workManager.getWorkInfosByTagFlow(tag).first().forEach { append("  ").append(it.id).append(' ').append(it.state).append(' ').append(it.tags).append('\n') }
        }
        for (name in uniqueNames) {
            append("Unique work ").append(name).append('\n')
            workManager.getWorkInfosForUniqueWorkFlow(name).first().forEach { append("  ").append(it.id).append(' ').append(it.state).append('\n') }
        }
    }
}
