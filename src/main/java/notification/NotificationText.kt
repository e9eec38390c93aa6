package notification

import android.content.Context
import androidx.annotation.StringRes

/** A notification's text: a string resource with its format arguments, resolved by [build]. */
class NotificationText(@StringRes private val resId: Int, private vararg val args: Any) {
    fun build(context: Context): String = context.getString(resId, *args)
}
