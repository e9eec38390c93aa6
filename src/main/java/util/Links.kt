package util

import android.content.Context

/**
 * Opens the reader's and the library's links (YouTube, comic, painting source) in a browser.
 */
object Links {
    @JvmStatic
    fun openLink(context: Context, link: String?) = app.browser.shared.openUrl(context, link)

    @JvmStatic
    fun openUrl(context: Context, url: String?) = app.browser.shared.openUrl(context, url)
}
