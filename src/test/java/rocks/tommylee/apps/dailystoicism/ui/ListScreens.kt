package rocks.tommylee.apps.dailystoicism.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import android.view.View
import org.koin.core.context.GlobalContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertTrue
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.maxkeppeler.sheets.options.OptionsSheet
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import rocks.tommylee.apps.dailystoicism.R
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import rocks.tommylee.apps.dailystoicism.database.AppDB

/** The app's database, as App's Koin holds it (App started Koin over the shipped asset database). */
fun appDatabase(): AppDB = GlobalContext.get().get()

/** Runs the work that is due on the main looper. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * A test on the app's own start: Robolectric starts App for each test, App's start-up work queued on
 * the main looper runs first, and [stopApp] ends it.
 */
abstract class AppTestBase {
    protected val app: Application = ApplicationProvider.getApplicationContext()
    protected lateinit var db: AppDB

    @Before
    fun runAppStartUp() {
        db = appDatabase()
        idle()
    }

    @After
    fun endApp() = stopApp()
}

/**
 * Starts the main screen as the app does (App's start-up work on the main looper done first) and opens the
 * drawer destination of [action] through the app's navigation graph; returns the screen and the fragment shown.
 */
fun openFromDrawer(action: Int): Pair<MainActivity, Fragment> {
    idle()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(action)
    idle()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    return activity to host.childFragmentManager.primaryNavigationFragment!!
}

/** The home feed's page that the main screen shows, if any. */
fun shownPage(main: MainActivity): Fragment? =
    main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
        ?.flatMap { it.childFragmentManager.fragments }?.firstOrNull { it.isResumed && it.view != null }

/** Taps the option labelled [label] in the options sheet that [activity] shows. */
fun tapSheetOption(activity: FragmentActivity, label: String) {
    val sheet = activity.supportFragmentManager.fragments.filterIsInstance<OptionsSheet>().single()
    val found = ArrayList<View>()
    sheet.requireView().rootView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
    (found.first().parent as View).performClick()
}

/**
 * The system's part of up navigation, which Robolectric leaves out: [Activity.navigateUpTo] brings the
 * parent screen forward and finishes this one.
 */
@Implements(Activity::class)
class UpNavigationShadow : ShadowActivity() {
    @Implementation
    protected fun navigateUpTo(upIntent: Intent): Boolean {
        realActivity.startActivity(upIntent)
        realActivity.finish()
        return true
    }
}

/**
 * Taps the up arrow of [activity]'s toolbar (under [UpNavigationShadow]); returns the screen that it
 * opens, as the activity finishes.
 */
fun tapUp(activity: AppCompatActivity): String? {
    val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
    val found = ArrayList<View>()
    toolbar.findViewsWithText(found, toolbar.navigationContentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    found.single().performClick()
    assertTrue(activity.isFinishing)
    return shadowOf(activity).nextStartedActivity?.component?.className
}

/**
 * How long a wait may take. On a cold, loaded machine the first tests load much of the app, and App copies
 * the asset database and logs its start, meanwhile.
 */
const val WAIT_MILLIS = 60_000L

/** Runs the main looper until [done] holds; Room and the app's coroutines work on their own threads meanwhile. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + WAIT_MILLIS
    while (true) {
        idle()
        if (done()) return
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

/**
 * As [waitFor], and the looper's clock moves on as the time passes, so delayed main-thread work (a search's
 * 300 ms pause) runs too.
 */
fun waitUntil(done: () -> Boolean) =
    waitFor { done().also { if (!it) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)) } }

/**
 * Ends a test that started App: stops the time check App starts in the background, stops Koin,
 * which App starts anew for each test, closes the database and forgets the paid state (a static).
 */
fun stopApp() {
    rocks.tommylee.apps.dailystoicism.App.initialized = false
    GlobalContext.getOrNull()?.get<rocks.tommylee.apps.dailystoicism.repository.ScheduledTimeCheckRepository>()?.cancelChecks()
    org.koin.core.context.stopKoin()
    // The database is cached in a static field; the next test's App opens its own. A close while
    // a background query is still opening it would deadlock in Room, so the open is awaited first.
    AppDB.instance?.apply { openHelper.writableDatabase }?.close()
    AppDB.instance = null
}
