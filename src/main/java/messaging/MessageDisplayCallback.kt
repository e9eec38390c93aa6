/*
 * Renders in-app messages for the main activity. Non-card messages are rejected with a render
 * error. A card message is counted as an impression, inflated into a custom layout and shown as a
 * dialog. Its buttons either close it, or report a click and open the upgrade screen.
 */
package messaging

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason
import com.google.firebase.inappmessaging.model.CardMessage
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.MessageType
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.MainActivity
import rocks.tommylee.apps.dailystoicism.ui.upgrade.UpgradeActivity

/**
 * Shows the in-app promotion messages on the main screen (the app branch of the merged
 * app/ui/callbacks/AppCallbacks, kind 6): a card message becomes a dialog with its title, text and
 * picture, "Ok" and "Learn more" (the upgrade screen); any other type is reported as a render error.
 */
class MessageDisplayCallback(private val activity: MainActivity) : FirebaseInAppMessagingDisplay {
    override fun displayMessage(inAppMessage: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks) {
        if (inAppMessage.messageType != MessageType.CARD) {
            callbacks.displayErrorEncountered(InAppMessagingErrorReason.UNSPECIFIED_RENDER_ERROR)
            return
        }
        // The as? cast yields null instead of throwing, so each card field below is read with ?.
        // and is left unset if it is missing.
        val cardMessage = inAppMessage as? CardMessage
        callbacks.impressionDetected()
        val view = activity.layoutInflater.inflate(R.layout.dialog_in_app_messaging, null)
        view.findViewById<TextView>(R.id.title_name_text_view)?.text = cardMessage?.title?.text
        view.findViewById<TextView>(R.id.image_title_text_view)?.text = cardMessage?.body?.text
        // Glide loads the picture only when the card has a portrait image URL; otherwise the
        // header keeps its layout default.
        cardMessage?.portraitImageData?.imageUrl?.let { url ->
            view.findViewById<ImageView>(R.id.header_image_view)?.let { Glide.with(it).load(url).into(it) }
        }
        // Only a cancel, such as back or a tap outside the dialog, reports a dismissal; both
        // buttons call dismiss, which does not fire the cancel listener.
        MaterialAlertDialogBuilder(activity)
            .setView(view)
            .setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }
            .setNeutralButton("Learn more") { dialog, _ ->
                cardMessage?.primaryAction?.let { callbacks.messageClicked(it) }
                // The upgrade screen opens whether or not the card had a primary action to report.
                activity.startActivity(Intent(activity, UpgradeActivity::class.java))
                dialog.dismiss()
            }
            .setOnCancelListener { callbacks.messageDismissed(InAppMessagingDismissType.CLICK) }
            .create()
            .show()
    }
}
