/*
 * Drives the settings-area screens (settings, about, FAQ, upgrade, donation and the main screen's
 * ad banner) under Robolectric, each launched fresh on top of AppTestBase, which starts App and
 * its Koin graph over the sample database before each test and stops them after. The billing
 * repository is looked up from Koin on each use, and the store's products and purchases come from
 * BillingClient's static test hooks, which the @After method empties. Backups, restores and Room
 * queries finish off the main thread, so assertions poll with waitFor, which idles the main looper
 * until the condition holds or WAIT_MILLIS passes.
 */
package rocks.tommylee.apps.dailystoicism.settings

import androidx.work.WorkManager
import rocks.tommylee.apps.dailystoicism.notification.NotificationPeriod
import rocks.tommylee.apps.dailystoicism.repository.ScheduledTimeCheckRepository
import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.MultiSelectListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.ads.AdView
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import repository.AuthorRepo
import repository.QuoteRepo
import rocks.tommylee.apps.dailystoicism.App
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.repository.backup.BackupBookmarkModel
import rocks.tommylee.apps.dailystoicism.ui.MainActivity
import rocks.tommylee.apps.dailystoicism.ui.about.AboutActivity
import rocks.tommylee.apps.dailystoicism.ui.AppTestBase
import rocks.tommylee.apps.dailystoicism.ui.tapUp
import rocks.tommylee.apps.dailystoicism.ui.UpNavigationShadow
import org.robolectric.annotation.Config
import rocks.tommylee.apps.dailystoicism.ui.base.DIALOG_Pro_RESULT
import rocks.tommylee.apps.dailystoicism.ui.donation.DonationActivity
import rocks.tommylee.apps.dailystoicism.ui.faq.StoicFaqActivity
import rocks.tommylee.apps.dailystoicism.ui.setting.SettingsActivity
import rocks.tommylee.apps.dailystoicism.ui.upgrade.UpgradeActivity
import rocks.tommylee.apps.dailystoicism.ui.waitFor

/** The settings area's screens, launched as the app starts them, on the shipped sample database. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(shadows = [UpNavigationShadow::class])
class SettingsScreensTest : AppTestBase() {
    /**
     * The test hooks are static and outlive App, so they are emptied here; otherwise the products
     * and purchases set by one test would still be offered in the next.
     */
    @After
    fun unpaidStore() {
        BillingClient.testPurchases = emptyList()
        BillingClient.testProducts = emptyList()
    }

    /**
     * A getter rather than a stored value: Koin is stopped and started anew around each test, so
     * the repository is read from the current GlobalContext on every access.
     */
    private val billing get() = GlobalContext.get().get<BillingRepository>()

    /**
     * setup() takes the activity through create, start, resume and visible, so its views and
     * preference fragments exist when it returns.
     */
    private fun <T : Activity> launch(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    /**
     * The cast throws if the holder hosts no preference fragment, so a wrong holder id fails the
     * test at once.
     */
    private fun AppCompatActivity.preferences(holder: Int) =
        supportFragmentManager.findFragmentById(holder) as PreferenceFragmentCompat

    /**
     * Sorted so comparisons with lists such as [2, 5, 8, 11] do not depend on the DAO's row order;
     * runBlocking is needed because the DAO call suspends.
     */
    private fun bookmarks() = runBlocking { db.quoteDao().getBookmarkedQuotes().map { it.id }.sorted() }

    /** The texts of a list's rows, in order. */
    private fun RecyclerView.texts(): List<String> {
        // Robolectric does no layout pass of its own, so the list is measured and laid out by
        // hand, 1080 wide and 20000 tall, so every row the tests expect is bound as a child.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        // Only bound children are read, so a row below the laid-out height would be missing from
        // the result.
        return (0 until childCount).flatMap { textsOf(getChildAt(it)) }
    }

    /**
     * Depth-first, so texts come in view-tree order; views that are neither a TextView nor a
     * group, such as images, add nothing.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Answers the file picker that [start] opens with [file]. */
    private fun pickFile(activity: Activity, file: Uri, start: () -> Unit): Intent {
        // The click must start an activity for result; otherwise nextStartedActivityForResult is
        // null and the next line throws.
        start()
        val request = shadowOf(activity).nextStartedActivityForResult
        // Feeds back RESULT_OK with the file's Uri as data, as a document picker would, so the
        // screen's result handler runs with that file.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(file))
        // The started intent is returned so callers can check its action: create for a backup,
        // open for a restore.
        return request.intent
    }

    @Test
    fun settingsBacksUpAndRestoresBookmarksAndSetsTheNotificationTime() {
        val activity = launch(SettingsActivity::class.java)
        val settings = activity.preferences(R.id.setting_pref_holder)
        val timing = settings.findPreference<Preference>("notificationTiming")!!
        // The sample settings start at 8:00; the picker below sets 20:30, which the summary shows
        // as 8:30 PM and which is stored as hour 20.
        assertEquals("Every day at 8:00 AM", timing.summary)

        timing.performClick()
        val picker = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The picker's TimePicker is found by walking the dialog window's view tree with
        // timePickerIn; the !! fails the test if there is none.
        val timePicker = timePickerIn(picker.window!!.decorView)!!
        timePicker.hour = 20
        timePicker.minute = 30
        picker.findViewById<View>(R.id.time_picker_ok)!!.performClick()
        // Runs the main-looper work that the OK click queued before the summary and the stored
        // hour are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Every day at 8:30 PM", timing.summary)
        val prefs = GlobalContext.get().get<SharedPreferences>()
        assertEquals(20, prefs.getInt("NOTIFICATION_HOUR", 0))

        // The daily notification switch, tapped: off cancels the daily work and the alarm, on sets them
        // again at once. App's start-up time check, which would schedule them too, is stopped first.
        GlobalContext.get().get<ScheduledTimeCheckRepository>().cancelChecks()
        val daily = settings.findPreference<SwitchPreferenceCompat>("DAILY_NOTIFICATION")!!
        // A lambda, so the unique work's state is read afresh after each click.
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(NotificationPeriod.workNameFor(1)).get() }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        daily.performClick()
        assertFalse(daily.isChecked)
        // Cancelled work counts as finished, and an empty work list also passes the all check.
        assertTrue(work().all { it.state.isFinished } && alarms.scheduledAlarms.isEmpty())
        daily.performClick()
        assertTrue(daily.isChecked)
        // Exactly one alarm: this fails if the switch left none or set two.
        assertEquals(1, alarms.scheduledAlarms.size)
        assertTrue(work().any { !it.state.isFinished })

        val file = Uri.fromFile(File(app.filesDir, "bookmarks.json"))
        // These four are the sample database's bookmarks at start and are what the backup will
        // hold.
        assertEquals(listOf(2, 5, 8, 11), bookmarks())
        // A backup that cannot be written says so, and a restore from a missing file finds no backup.
        val missing = Uri.fromFile(File(app.filesDir, "missing/bookmarks.json"))
        // The parent directory of missing does not exist, so the backup cannot be written and the
        // declined message is expected.
        pickFile(activity, missing) { settings.findPreference<Preference>("pref_backup")!!.performClick() }
        waitFor { textsOf(activity.window.decorView).contains(app.getString(R.string.backup_declined)) }
        pickFile(activity, missing) { settings.findPreference<Preference>("pref_restore")!!.performClick() }
        waitFor { textsOf(activity.window.decorView).contains(app.getString(R.string.backup_not_found)) }
        // This time the directory exists, so the backup of the four bookmarks is written.
        val create = pickFile(activity, file) { settings.findPreference<Preference>("pref_backup")!!.performClick() }
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.action)
        // The backup's message shows; the restore entry stays offered.
        waitFor { textsOf(activity.window.decorView).contains(app.getString(R.string.backup_is_successful)) }
        assertTrue(settings.findPreference<Preference>("pref_restore")!!.isEnabled)

        // After this call the bookmarks are just [1], as the next line checks, so only the file
        // restore can bring back [2, 5, 8, 11].
        runBlocking { QuoteRepo(db).restoreBookmark(listOf(BackupBookmarkModel(1, true))) }
        assertEquals(listOf(1), bookmarks())
        val open = pickFile(activity, file) { settings.findPreference<Preference>("pref_restore")!!.performClick() }
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.action)
        // The restore finishes off the main thread, so the database is polled until it matches the
        // backup.
        waitFor { bookmarks() == listOf(2, 5, 8, 11) }
        // A restored backup is not offered again.
        waitFor { !settings.findPreference<Preference>("pref_restore")!!.isEnabled }

        // Author selection: the chosen authors are featured, then the app starts again.
        val authors = settings.findPreference<MultiSelectListPreference>("author_selection")!!
        // The entries load asynchronously from the database; the sample holds four authors.
        waitFor { authors.entries?.size == 4 }
        // callChangeListener runs the preference's change listener directly with author id 3,
        // without a dialog; true means the change was accepted.
        assertTrue(authors.callChangeListener(setOf("3")))
        assertEquals(listOf(3), runBlocking { AuthorRepo(db).getAuthors().filter { it.isChosen == 1 }.map { it.id } })
        // Choosing authors starts the splash screen anew and finishes settings, seen through the
        // next started activity and isFinishing.
        assertEquals("rocks.tommylee.apps.dailystoicism.ui.SplashActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /**
     * Depth-first search returning the first TimePicker in the tree, or null if there is none.
     */
    private fun timePickerIn(view: View): TimePicker? = when (view) {
        is TimePicker -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { timePickerIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aboutOpensDonationAndFaqAndThanksForAReview() {
        // Each clicked entry starts an activity that the shadow records, and nextStartedActivity
        // pops them in order, so each assertion reads the one its own click started.
        val activity = launch(AboutActivity::class.java)
        val about = activity.preferences(R.id.about_pref_holder)
        about.findPreference<Preference>("donate")!!.performClick()
        assertEquals(DonationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        about.findPreference<Preference>("faq")!!.performClick()
        assertEquals(StoicFaqActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        about.findPreference<Preference>("email")!!.performClick()
        // The mail entry is checked by its exact mailto data string, so recipient and encoded
        // subject must both match.
        assertEquals("mailto:support%40example.com?subject=Daily%20Stoicism%20feedback", shadowOf(activity).nextStartedActivity.dataString)

        about.findPreference<Preference>("review")!!.performClick()
        // The thanks dialog appears asynchronously after the review flow ends.
        waitFor { ShadowDialog.getLatestDialog() != null }
        assertTrue(textsOf(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.review_thanks)))
    }

    @Test
    fun faqShowsCategoriesQuestionsAndAnswersFromTheAsset() {
        // The FAQ entries come from an asset read off the main thread, so the list is awaited to
        // hold more than its title row.
        val activity = launch(StoicFaqActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.mn_faq_recycler)
        waitFor { list.adapter!!.itemCount > 1 }
        val rows = list.texts()
        assertEquals(app.getString(R.string.faq_title), rows.first())
        // The first category starts open, its questions closed; other categories closed.
        assertEquals(listOf("Stoicism", "What is Stoicism?", "Who were the best-known Stoics?", "Does Stoic mean having no feelings?", "Using the app"), rows.drop(1).take(5))

        // Position 2 is the first question (0 is the title, 1 the first category); opening it
        // places its answer's text right after the question, at index 3.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(list.texts()[3].startsWith("A school of philosophy"))
    }

    @Test
    fun upgradeOffersTheUpgradeUntilTheEntitlementIsHeld() {
        val activity = launch(UpgradeActivity::class.java)
        val button = activity.findViewById<TextView>(R.id.go_pro_button)
        // The button shows the upgrade label only once the billing state has reached the screen.
        waitFor { button.text == app.getString(R.string.pro_upgrade_button_description) }

        // The store offers no product here, so the button checks Play services (not usable here).
        button.performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        val services = GoogleApiAvailabilityLight.getInstance()
        // The expected message is Play services' own error string for whatever status it reports
        // here, not a fixed text.
        val status = services.getErrorString(services.isGooglePlayServicesAvailable(app))
        assertTrue(textsOf(ShadowDialog.getLatestDialog().window!!.decorView).contains(status))
        // Nothing has been granted yet, so the purchase state is unpaid.
        assertFalse(billing.purchaseState.value!!.success)

        // Grants the ads-free entitlement directly, without the store's verification, as
        // PaidStateTest does.
        billing.disburseNonConsumableEntitlement(Purchase("""{"productId":"ads_free","purchaseState":1,"purchaseToken":"t"}""", ""))
        waitFor { button.text == app.getString(R.string.pro_upgrade_enabled_text) }
        assertEquals(app.getString(R.string.pro_upgrade_thanks_message), activity.findViewById<TextView>(R.id.upgrade_thanks_indicator).text)
        // With the entitlement held, the button finishes the screen with RESULT_OK and
        // DIALOG_Pro_RESULT set to true for the caller.
        button.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra(DIALOG_Pro_RESULT, false))
        assertEquals(MainActivity::class.java.name, tapUp(launch(UpgradeActivity::class.java)))
    }

    @Test
    fun donationListsTheStoreProductsAndThanksForADonation() {
        // Handed to the store pizza first, yet the screen lists coffee first, as the assertion
        // below shows.
        val coffee = """{"productId":"buy_coffee","type":"inapp","title":"Coffee (Daily Stoicism)","description":"A cup","price":"$0.99","price_amount_micros":990000}"""
        val pizza = """{"productId":"buy_pizza","type":"inapp","title":"Pizza (Daily Stoicism)","description":"A slice","price":"$4.99","price_amount_micros":4990000}"""
        BillingClient.testProducts = listOf(SkuDetails(pizza), SkuDetails(coffee))
        // The store drops the connection App made at start; the screen connects anew and is offered the products.
        billing.playStoreBillingClient.endConnection()
        val activity = launch(DonationActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount == 2 }
        // Each row gives the title without its parenthesised suffix, then the description, then
        // the price.
        assertEquals(listOf("Coffee", "A cup", "$0.99", "Pizza", "A slice", "$4.99"), list.texts())

        // The flow ends cancelled: no dialog.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The test store ends the purchase flow as cancelled, so no dialog has appeared after
        // idling.
        assertEquals(null, ShadowDialog.getLatestDialog())

        // A donation the store reports consumed is granted, thanked and counted.
        val bought = Purchase("""{"productId":"buy_coffee","purchaseState":1,"purchaseToken":"c1"}""", "")
        BillingClient.testPurchases = listOf(bought)
        // The purchase is both owned in the store and pushed through emitPurchases, as the store's
        // purchase listener would deliver it.
        billing.emitPurchases(listOf(bought))
        waitFor { ShadowDialog.getLatestDialog() != null }
        assertTrue(textsOf(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.you_are_welcome)))
        // The analytics log must hold an event named for the coffee donation.
        assertTrue(FirebaseAnalytics.getInstance(app).loggedEvents.any { it.first == "stoic_iap_donate_coffee" })
        // Up from the donation screen leads to the about screen.
        assertEquals(AboutActivity::class.java.name, tapUp(activity))
    }

    @Test
    fun mainScreenShowsAdsUntilTheEntitlementIsHeld() {
        val banner = launch(MainActivity::class.java).findViewById<ViewGroup>(R.id.ad_banner_container)
        waitFor { banner.getChildAt(0) is AdView }
        // While unpaid, App.initialized stays false; it turns true once the entitlement is granted
        // and the banner is removed.
        assertFalse(App.initialized)

        billing.disburseNonConsumableEntitlement(Purchase("""{"productId":"ads_free","purchaseState":1,"purchaseToken":"t"}""", ""))
        waitFor { banner.childCount == 0 }
        assertTrue(App.initialized)
    }
}
