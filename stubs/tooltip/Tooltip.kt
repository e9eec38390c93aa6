// Stand-in for the showcase-view library that shows the app's one-off tour bubbles (its classes appear
// under obfuscated names: tooltip.Tooltip, tour.Tooltip, guide.TourGuideView); not the real one. A small
// PopupWindow with a title and a text below the target view, dismissed on a touch.
package tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A one-off tour bubble pointing at [target]: a title and a short text shown just below it.
 * [gravity] 1 centres the bubble under the target (any other value aligns it to the target's start);
 * [dismissType] 2 closes it on a touch anywhere, any other value only on a touch on the bubble.
 */
class Tooltip(private val context: Context, private val target: View) {
    var gravity = 0
    var dismissType = 0
    private var title: CharSequence = ""
    private var content: CharSequence = ""

    /** The bubble while it shows. */
    var popup: PopupWindow? = null
        private set

    fun setTitle(text: CharSequence) {
        title = text
    }

    fun setContentText(text: CharSequence) {
        content = text
    }

    /** Shows the bubble once the target is on screen. */
    fun show() {
        target.post {
            if (!target.isAttachedToWindow) return@post
            val padding = (12 * context.resources.displayMetrics.density).toInt()
            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                setBackgroundColor(Color.rgb(38, 50, 56))
                addView(TextView(context).apply {
                    text = title
                    setTypeface(typeface, Typeface.BOLD)
                    setTextColor(Color.WHITE)
                })
                addView(TextView(context).apply {
                    text = content
                    setTextColor(Color.rgb(236, 239, 241))
                })
            }
            val window = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.isOutsideTouchable = dismissType == 2
            layout.setOnClickListener { window.dismiss() }
            layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val xOffset = if (gravity == 1) (target.width - layout.measuredWidth) / 2 else 0
            window.showAsDropDown(target, xOffset, 0)
            popup = window
        }
    }
}
