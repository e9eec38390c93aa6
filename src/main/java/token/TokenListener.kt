package token

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

/**
 * Logs the messaging token once it is fetched; [source] tells who asked for it.
 */
class TokenListener(private val source: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            Timber.d("Messaging token (source %d) = %s", source, task.result)
        } else {
            Timber.d(task.exception, "Messaging token (source %d) failed", source)
        }
    }
}
