package app.browser.shared

import android.content.res.AssetManager

/**
 * Reads a text asset (such as faq.json) whole, as UTF-8.
 */
object AssetReader {
    @JvmStatic
    fun readText(assets: AssetManager, path: String): String =
        assets.open(path).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
