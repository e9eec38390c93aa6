package nudge

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

/**
 * Logs the outcome of the subscription to the daily-nudge push topic.
 */
class DailyNudgeTopicListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        Timber.d("TOPIC_STOIC_DAILY_NUDGE subscribed = %s", task.isSuccessful)
    }
}
