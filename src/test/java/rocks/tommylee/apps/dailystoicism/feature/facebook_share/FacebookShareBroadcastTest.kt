package rocks.tommylee.apps.dailystoicism.feature.facebook_share

import android.app.Application
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rocks.tommylee.apps.dailystoicism.ui.stopApp

/** The share chooser's callback: the quote and its source go to the clipboard; Facebook gets a hint. */
@RunWith(RobolectricTestRunner::class)
class FacebookShareBroadcastTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = stopApp()

    private fun choose(target: String) {
        app.sendBroadcast(Intent(app, FacebookShareBroadcast::class.java).putExtra("share_item", "Begin at once to live.")
            .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName(target, "$target.Share")))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun copiesTheQuoteWithItsSourceAndHintsOnlyForFacebook() {
        choose("org.mail")
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertEquals("Begin at once to live. \n\nShared from Daily Stoicism", clip)
        assertNull(ShadowToast.getLatestToast())

        choose("com.facebook.katana")
        assertEquals(app.getString(rocks.tommylee.apps.dailystoicism.R.string.facebook_copy_success), ShadowToast.getTextOfLatestToast())
    }
}
