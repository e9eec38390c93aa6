/*
 * Implements several callback interfaces in one class that forwards every callback to a single
 * target object. All overrides except d cast target to the type their callback needs, so an
 * instance only works for the callbacks that match its target. A mismatch throws
 * ClassCastException. The callbacks cover counting down a latch, turning scheduled notifications
 * on or off, a review thanks message, message impression logging with listener dispatch, and a
 * cache freshness check.
 */
package app.messaging

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import androidx.preference.Preference
import app.dialogs.DailyNotificationScheduler
import extensions.workNameFor
import hb.o0_2
import hb.q0_2
import hb.y0_2
import java.io.File
import java.io.Serializable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import logging.DebugLog
import messages.showMessage
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.repository.alarm.AlarmCallReceiver
import rocks.tommylee.apps.dailystoicism.ui.about.AboutActivity
import rocks.tommylee.apps.dailystoicism.ui.setting.SettingsActivity

/**
 * Routes the callbacks of several listener interfaces to the wrapped target object.
 */
class ListenerAdapter(val target: Any)
    : ha.e,
        f8.a_2,
        we.d_2,
        we.a_2,
        we.c_2,
        mb.a_2.a_3,
        s9.a_2,
        Preference.d_2 {

    /**
     * The latch is decremented once for each callback, and the result is always null.
     */
    override fun A(task: f8.g): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    /**
     * Only a Boolean true schedules; false, null or any other value takes the cancel path.
     */
    override fun a(preference: Preference, newValue: Serializable?) {
        val fragment = target as SettingsActivity.SettingsFragment
        if (newValue == true) {
            fragment.scheduler.schedule(1)
        } else {
            // Cancel all scheduled work and the pending alarm
            val scheduler = fragment.scheduler
            DebugLog.log(
                "CACHE_KEY_SCHEDULER",
                listOf("Cancel all and reset all schedules"),
                listOf(
                    "Class: " + DailyNotificationScheduler::class.java.simpleName,
                    "Method: cancelAllSchedules()"
                )
            )
            val workName = workNameFor(1)
            bn.a_2.a.a("Canceling work: $workName")
            // Both unique work names are cancelled: the one built from id 1 and the periodic
            // checker.
            scheduler.workManager.c(workName)
            scheduler.workManager.c("PERIODIC_CHECKER_UNIQUE_NAME")
            val alarmRepository = scheduler.alarmRepository
            val alarm = alarmRepository.scheduledAlarm()
            if (alarm != null) {
                val context = alarmRepository.application
                val requestCode = alarm.requestCode
                val action = alarm.action
                val intent = Intent(alarmRepository.application, AlarmCallReceiver::class.java)
                intent.action = action
                // This rebuilds a PendingIntent with the same request code, action and receiver as
                // the stored alarm, so AlarmManager treats it as equal to the one registered.
                // cancel then removes the alarm, and broadcast.cancel voids the intent itself.
                val broadcast = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
                // "alarm" is the value of Context.ALARM_SERVICE.
                val alarmManager = alarmRepository.application.getSystemService("alarm") as AlarmManager
                alarmManager.cancel(broadcast)
                broadcast.cancel()
            }
        }
    }

    /**
     * The value argument is ignored, and the cast target is returned.
     */
    override fun apply(value: Any?): Any? {
        return target as lc.b_2
    }

    override fun b(provider: mb.b_2) {
        (target as y0_2).a = provider.get()
    }

    override fun c(task: s9.k_2) {
        val fragment = target as AboutActivity.AboutPreferenceFragment
        // Nothing is shown when task.d() is false.
        if (task.d()) {
            fragment.showMessage("Thank you!", fragment.getString(R.string.review_thanks))
        }
    }

    override fun d(container: ha.t_2): Any {
        return target
    }

    // Logs the impression of the message, then notifies the registered listeners
    override fun run() {
        val callbacks = target as hb.t_2
        val logger: q0_2 = callbacks.f
        val message = callbacks.h
        // The impression step is skipped while message.b.c is true, but the listener dispatch
        // below runs either way.
        if (!message.b.c) {
            logger.c.getId().f(o0_2(logger, message))
            // Ordinal 4 needs both g and h to fail the q0_2.b check, while ordinals 1 to 3 check a
            // single field. For example, ordinal 4 with only g passing gives false, and any other
            // ordinal gives false.
            val hasAction = when (message.a.ordinal) {
                4 -> {
                    val card = message as lb.f_2
                    val hasPrimary = !q0_2.b(card.g)
                    val hasSecondary = !q0_2.b(card.h)
                    hasPrimary && hasSecondary
                }
                1 -> !q0_2.b((message as lb.j_2).g)
                3 -> !q0_2.b((message as lb.c_2).g)
                2 -> !q0_2.b((message as lb.h_2).e)
                else -> false
            }
            logger.c(message, "fiam_impression", hasAction)
        }
        // Each registered listener gets its own task on the hb.n_2.f executor, and none is awaited
        // here.
        for (listener in (logger.f.d.values as Collection<hb.n_2.f_2>)) {
            hb.n_2.f.execute(hb.l_2(listener, message))
        }
    }

    override fun test(value: Any?): Boolean {
        val cacheClient = target as hb.h_2
        val campaign = value as mc.e
        val expiration = campaign.E()
        val now = cacheClient.c.a()
        val file = File(cacheClient.b.applicationContext.filesDir, "fiam_eligible_campaigns_cache_file")
        // A nonzero expiration decides freshness on its own, and the file is ignored.
        if (expiration != 0L) {
            return now < expiration
        }
        // Without an expiration, the cache file counts for one day after its last change
        if (!file.exists()) {
            return true
        }
        // Here one day is 86,400,000 ms, so a file changed at T is fresh at T+23h and stale at
        // T+25h.
        return now < TimeUnit.DAYS.toMillis(1L) + file.lastModified()
    }
}
