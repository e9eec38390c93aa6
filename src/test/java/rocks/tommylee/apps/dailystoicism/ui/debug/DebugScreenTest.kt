/*
 * Runs the debug screen's buttons one after another in a single Robolectric test, in the order
 * check, stale check, notification, ads-free reset, work list. Each click is checked against
 * shared objects taken from Koin's global context: the scheduled-time repository, the notification
 * scheduler, the billing repository and the preferences. The fake BillingClient purchase list is
 * set in the test and reset after it.
 */
package rocks.tommylee.apps.dailystoicism.ui.debug

import android.app.AlarmManager
import android.app.NotificationManager
import android.widget.TextView
import app.billing.BillingRepository
import app.notification.NotificationScheduler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rocks.tommylee.apps.alsano.ui.workmanager.WorkManagerActivity
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.repository.RepositoryCheckSource
import rocks.tommylee.apps.dailystoicism.repository.ScheduledTimeCheckRepository
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository
import rocks.tommylee.apps.dailystoicism.ui.AppTestBase
import rocks.tommylee.apps.dailystoicism.ui.SplashActivity
import rocks.tommylee.apps.dailystoicism.ui.waitUntil

/** The debug screen's buttons (its log button opens the log screen of CacheScreenTest). */
@RunWith(RobolectricTestRunner::class)
class DebugScreenTest : AppTestBase() {
    /**
     * Empties the fake store's purchases so that following tests start from an unpaid store.
     */
    @After
    fun unpaidStore() {
        BillingClient.testPurchases = emptyList()
    }

    @Test
    fun debugButtonsRunTheChecksResetTheUpgradeAndShowTheWork() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        val prefs = GlobalContext.get().get<SharedPreferenceRepository>().sharedPreferences
        val repository = GlobalContext.get().get<ScheduledTimeCheckRepository>()
        fun click(id: Int) = activity.findViewById<TextView>(id).performClick()

        click(R.id.btn_time_check)
        // The time check records the debug source number and leaves its job running. The isActive
        // check is made right after the click, while the job is still running.
        assertEquals(RepositoryCheckSource.DEBUG.number, repository.source)
        assertTrue(repository.job!!.isActive)

        // The stale check: nothing sent yet, so the next one is scheduled (work and alarm).
        click(R.id.notification_stale_btn)
        // The stored next-notification timestamp must lie in the future. The default 0 makes a
        // missing key fail the check.
        assertTrue(prefs.getLong("PREFERENCE_UNTIL_NEXT_NOTIFICATION_TIMESTAMP_KEY", 0L) > System.currentTimeMillis())
        // Exactly one alarm is registered with the shadow AlarmManager by the stale check.
        assertEquals(1, shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)

        click(R.id.schedule_notification)
        // The scheduler keeps the source of its last run in lastSource, which is compared here
        // with the debug number.
        assertEquals(RepositoryCheckSource.DEBUG.number, NotificationScheduler.lastSource)
        waitUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }

        // The reset takes back the ads-free entitlement the store holds, then starts the app anew.
        val owned = Purchase("""{"productId":"ads_free","purchaseState":1,"purchaseToken":"t"}""", "")
        // The fake store must also report the purchase, so the reset has an entitlement to take
        // back.
        BillingClient.testPurchases = listOf(owned)
        val billing = GlobalContext.get().get<BillingRepository>()
        billing.disburseNonConsumableEntitlement(owned)
        val paid = billing.purchaseState
        // An empty observer keeps the LiveData actively observed for the rest of the test, while
        // the waits poll its value.
        paid.observeForever { }
        waitUntil { paid.value?.success == true }
        click(R.id.reset_ads_free_btn)
        // Waits for both effects of the reset: the entitlement turns false and a new activity is
        // started from the application.
        waitUntil { paid.value?.success == false && shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        click(R.id.work_btn)
        // Builds the work screen from the intent the work button started, since Robolectric does
        // not launch it by itself.
        val workScreen = Robolectric.buildActivity(WorkManagerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val report = workScreen.findViewById<TextView>(android.R.id.text1)
        // Work info arrives asynchronously, so the wait lasts until some work shows as ENQUEUED.
        // Only then are the three entries checked.
        waitUntil { report.text.contains("ENQUEUED") }
        assertTrue(report.text.startsWith("Tag PERIODIC_CHECKER_WORK\n"))
        assertTrue(report.text.contains("Tag WORK_TAG_QUOTE_NOTIFICATION\n"))
        assertTrue(report.text.contains("Unique work NAME_UNIQUE_WORK_NOTIFICATION_MORNING\n"))
    }
}
