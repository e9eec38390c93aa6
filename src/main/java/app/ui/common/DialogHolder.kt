package app.ui.common

import android.app.Dialog
import android.content.Context

/**
 * Keeps the dialog a fragment shows over its screen (e.g. the home page's loading dialog), so
 * that it can be dismissed later.
 */
class DialogHolder(val context: Context) {
    var dialog: Dialog? = null
}
