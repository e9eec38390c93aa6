package extensions

import androidx.core.text.HtmlCompat

/** The plain text of an HTML fragment, e.g. "a<br>b" gives "a\nb". */
fun String.fromHtml(): String = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
