package app.browser.shared

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate

// App helpers moved out of DrawerHelpers.kt, whose other contents are library internals that stay out of the build.

fun applyTheme(theme: String?) {
    // null and unknown names get the same mode as "default".
    when (theme) {
        "battery" -> AppCompatDelegate.setDefaultNightMode(3)
        "dark" -> AppCompatDelegate.setDefaultNightMode(2)
        "light" -> AppCompatDelegate.setDefaultNightMode(1)
        "default" -> AppCompatDelegate.setDefaultNightMode(-1)
        else -> AppCompatDelegate.setDefaultNightMode(-1)
    }
}

/** Opens [url] with the app that views it; an empty or missing link does nothing. */
fun openUrl(context: Context, url: String?) {
    if (url.isNullOrBlank()) return
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
