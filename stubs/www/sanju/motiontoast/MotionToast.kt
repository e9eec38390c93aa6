// Stand-in for MotionToast (www.sanju.motiontoast), not the real library: a color toast is shown
// as a plain Toast with the title (or the style's name) over the message. The font is not applied.
package www.sanju.motiontoast

import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity
import android.widget.Toast

enum class MotionToastStyle { SUCCESS, ERROR, WARNING, INFO, DELETE, NO_INTERNET }

class MotionToast {
    companion object {
        const val GRAVITY_BOTTOM = Gravity.BOTTOM

        @JvmStatic
        fun createColorToast(
            context: Activity,
            title: String?,
            message: String,
            style: MotionToastStyle,
            position: Int,
            duration: Long,
            font: Typeface?,
        ) {
            val heading = if (title.isNullOrBlank()) {
                style.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
            } else {
                title
            }
            val length = if (duration > 2000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            Toast.makeText(context.applicationContext, "$heading\n$message", length).apply {
                setGravity(position, 0, 100)
            }.show()
        }
    }
}
