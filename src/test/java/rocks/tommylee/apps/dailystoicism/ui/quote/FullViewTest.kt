/*
 * Robolectric tests of FullViewActivity, launched with a QuoteUiModel extra. The first test stores
 * font sizes as preference strings, checks that both texts take them in pixels scaled by
 * scaledDensity, and checks that the button opens FullViewSettingsFragment inside the activity's
 * navigation host. The second test installs TestFontProvider before launch, chooses Lobster for
 * the quote's font family in the settings list, returns, and checks that only the quote's typeface
 * changes. Waits cover the sizes and typefaces that reach the views later.
 */
package rocks.tommylee.apps.dailystoicism.ui.quote

import android.content.Intent
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.preference.ListPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rocks.tommylee.apps.alsano.model.AuthorUiModel
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.AppTestBase
import rocks.tommylee.apps.dailystoicism.ui.idle
import rocks.tommylee.apps.dailystoicism.ui.fullscreen.FullViewActivity
import rocks.tommylee.apps.dailystoicism.ui.fullscreen.FullViewSettingsFragment
import rocks.tommylee.apps.dailystoicism.ui.waitFor

/** The full-screen view (FullViewActivity) and its font settings. */
@RunWith(RobolectricTestRunner::class)
class FullViewTest : AppTestBase() {
    @Test
    fun quoteAndAuthorShowInTheChosenSizesAndTheSettingsOpen() {
        // The values are strings, as the list settings store them. The activity turns them into sp
        // sizes.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("pref_primary_font_size", "30").putString("pref_secondary_font_size", "18").commit()
        val quote = QuoteUiModel(quoteId = 4, content = "Waste no more time.", author = AuthorUiModel(id = 1, name = "Marcus Aurelius"))
        ActivityScenario.launch<FullViewActivity>(Intent(app, FullViewActivity::class.java).putExtra("BUNDLE_QUOTE", quote)).onActivity { activity ->
            val density = app.resources.displayMetrics.scaledDensity
            val quoteText = activity.findViewById<TextView>(R.id.secret_quote_textview)
            val author = activity.findViewById<TextView>(R.id.quote_author)
            // Waits until the stored size has reached the quote text before anything is asserted.
            waitFor { quoteText.textSize == 30 * density }
            assertEquals("Waste no more time.", quoteText.text.toString())
            assertEquals("Marcus Aurelius", author.text.toString())
            // With 30 sp and scaledDensity d, textSize reads 30 × d pixels; the author gets 18 ×
            // d.
            assertEquals(30 * density, quoteText.textSize)
            assertEquals(18 * density, author.textSize)

            activity.findViewById<android.view.View>(R.id.fab).performClick()
            idle()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_full_view)!!
            // The settings screen is a child of the navigation host, so it is found as that host's
            // primary navigation fragment.
            assertTrue(host.childFragmentManager.primaryNavigationFragment is FullViewSettingsFragment)
        }
    }

    @Test
    fun aChosenFontFamilyShowsWhereTheFontProviderHasIt() {
        // Installed before launch so that the activity's font requests go to it.
        TestFontProvider.install()
        val quote = QuoteUiModel(quoteId = 4, content = "Waste no more time.", author = AuthorUiModel(id = 1, name = "Marcus Aurelius"))
        ActivityScenario.launch<FullViewActivity>(Intent(app, FullViewActivity::class.java).putExtra("BUNDLE_QUOTE", quote)).onActivity { activity ->
            val density = app.resources.displayMetrics.scaledDensity
            // Both requests (Niconne, Cookie) are answered with no font: each text keeps its typeface.
            val author = activity.findViewById<TextView>(R.id.quote_author)
            // A 16 sp author size shows the font settings have been applied, so the typefaces read
            // next are the ones in place before the change.
            waitFor { author.textSize == 16 * density }
            val quoteTypeface = activity.findViewById<TextView>(R.id.secret_quote_textview).typeface
            // Both typefaces are kept so they can be compared by reference once the family
            // changes.
            val authorTypeface = author.typeface

            // Settings: the quote's family is Lobster; back to the quote.
            activity.findViewById<View>(R.id.fab).performClick()
            idle()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_full_view)!!
            val settings = host.childFragmentManager.primaryNavigationFragment as FullViewSettingsFragment
            settings.findPreference<ListPreference>("pref_primary_font_family")!!.performClick()
            idle()
            val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            // Clicks the list entry at the index of "Lobster" in the same family array the dialog
            // shows.
            list.performItemClick(null, app.resources.getStringArray(R.array.full_view_font_families).indexOf("Lobster"), 0)
            idle()
            // Going back returns from the settings to the quote, which then applies the new
            // family.
            activity.onBackPressedDispatcher.onBackPressed()
            idle()

            val quoteText = activity.findViewById<TextView>(R.id.secret_quote_textview)
            // A different typeface object on the quote shows the chosen family was applied.
            waitFor { quoteText.typeface !== quoteTypeface }
            // The author's family did not change, so its typeface must still be the same object.
            assertSame(authorTypeface, activity.findViewById<TextView>(R.id.quote_author).typeface)
        }
    }
}
