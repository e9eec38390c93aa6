package topic

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

/**
 * Logs the outcome of the subscription to the main push topic.
 */
class StoicTopicListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        Timber.d("TOPIC_STOIC subscribed = %s", task.isSuccessful)
    }
}
