package util

import android.app.Activity
import android.view.View

/**
 * The full view hides the system bars; its settings screen shows them again, so that it is used
 * like any other screen.
 */
@Suppress("DEPRECATION")
fun configureWindow(activity: Activity) {
    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
}
