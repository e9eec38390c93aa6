package sharing

import android.content.Context
import android.content.Intent

/**
 * Sharing of plain text through the system share sheet.
 */
object ShareUtils {
    /**
     * Offers [body] (with [subject] for apps that use one) to any app that takes text, in a chooser
     * titled [chooserTitle].
     */
    @JvmStatic
    fun shareText(context: Context, subject: String, body: String, chooserTitle: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
        context.startActivity(Intent.createChooser(sendIntent, chooserTitle))
    }
}
