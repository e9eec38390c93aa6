package rocks.tommylee.apps.dailystoicism

import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.mikepenz.materialdrawer.model.interfaces.Nameable
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import rocks.tommylee.apps.dailystoicism.ui.stopApp
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import rocks.tommylee.apps.dailystoicism.ui.MainActivity
import rocks.tommylee.apps.dailystoicism.ui.SplashActivity
import java.time.Duration

/**
 * Starts the app under Robolectric, its host, and prints what the screen shows. Not part of the test
 * suite (its name does not end in Test); run it with
 * `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @After
    fun stop() = stopApp()

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Launcher: ${splash.javaClass.simpleName}")
        // The splash shows its loading texts 400 ms apart, then opens the main screen.
        repeat(20) {
            ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS)
            println("  ${splash.binding.textLoading.text}")
        }
        val next = shadowOf(splash).nextStartedActivity
        println("Next screen: ${next.component?.className}")

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        println("Title: ${main.getString(R.string.app_name)}")
        val pager = main.findViewById<ViewPager2>(R.id.viewpager_quotes)
        println("Quote pages: ${pager?.adapter?.itemCount}")
        val page = main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            ?.flatMap { it.childFragmentManager.fragments }?.firstOrNull { it.view != null }
        page?.view?.findViewById<TextView>(R.id.text_quote_content)?.let { println("Quote: ${it.text}") }
        page?.view?.findViewById<TextView>(R.id.text_author_name)?.let { println("Author: ${it.text}") }
        val slider = main.findViewById<MaterialDrawerSliderView>(R.id.slider)
        println("Drawer:")
        slider.itemAdapter.adapterItems.forEach { item ->
            println("  ${(item as? Nameable)?.name?.getText(main) ?: item.javaClass.simpleName}")
        }
    }
}
