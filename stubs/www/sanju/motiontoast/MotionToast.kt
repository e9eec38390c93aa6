// Stand-in for MotionToast (www.sanju.motiontoast), not the real library: a color toast is shown
// as a plain Toast with the title over the message. The style's colours and the font are not applied.
package www.sanju.motiontoast

import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity
import android.widget.Toast

enum class MotionToastStyle { SUCCESS }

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
            val text = if (title.isNullOrBlank()) message else "$title\n$message"
            val length = if (duration > 2000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            Toast.makeText(context.applicationContext, text, length).apply {
                setGravity(position, 0, 100)
            }.show()
        }
    }
}
