package app.upgrade

import android.content.DialogInterface
import rocks.tommylee.apps.dailystoicism.ui.upgrade.UpgradeActivity

/**
 * The button of the thank-you dialog shown after an upgrade: it closes the dialog.
 */
class ThanksDialogListener(private val activity: UpgradeActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
