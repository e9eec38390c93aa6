/*
 * Handles the broadcast sent after a share chooser selection. It always copies the shared item
 * text plus a formatted source attribution to the clipboard. It shows a success toast only when
 * the chosen component's name contains "facebook".
 */
package rocks.tommylee.apps.dailystoicism.feature.facebook_share

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import rocks.tommylee.apps.dailystoicism.R
import app.browser.shared.formatHtml

class FacebookShareBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // toString on a missing extra yields the text "null", so target is never null and the
        // contains check simply fails.
        val target = intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT).toString()
        val source = intent?.extras?.get("share_item").toString()

        val text = "$source \n\n${formatHtml(context?.getString(R.string.facebook_clipboard_source))}"
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("source", text)
        clipboard.primaryClip = clip

        if (target.contains("facebook")) {
            Toast.makeText(
                context,
                context!!.getString(R.string.facebook_copy_success),
                Toast.LENGTH_LONG
            )
                    .show()
        }
    }
}
