// Stand-in for the sheets "options" module (com.maxkeppeler.sheets:options), not the real one,
// built on the served sheets core Sheet. It lists its options (in a row for GRID_HORIZONTAL, in a
// column for LIST), each an icon over its text; tapping one calls the onPositive listener with its
// index and option, then dismisses the sheet. The sheet shows no buttons.
package com.maxkeppeler.sheets.options

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.maxkeppeler.sheets.core.Sheet

/**
 * show(ctx, width, func) stores the context and width, then runs func so that with, displayMode
 * and onPositive fill their fields, and only then shows the sheet. The order matters because
 * onCreateLayoutView reads those fields once to build the views, so a change made after the views
 * are built does not reach them.
 */
enum class DisplayMode { GRID_HORIZONTAL, LIST }

class Option(val iconRes: Int, val text: String)

class OptionsSheet : Sheet() {

    override val dialogTag = "OptionsSheet"

    private var options: List<Option> = emptyList()
    private var displayMode = DisplayMode.LIST
    private var optionListener: ((index: Int, option: Option) -> Unit)? = null

    fun displayMode(displayMode: DisplayMode) {
        this.displayMode = displayMode
    }

    fun with(vararg options: Option) {
        this.options = options.toList()
    }

    fun onPositive(listener: (index: Int, option: Option) -> Unit) {
        optionListener = listener
    }

    @JvmOverloads
    fun show(ctx: Context, width: Int? = null, func: OptionsSheet.() -> Unit): OptionsSheet {
        windowContext = ctx
        this.width = width
        func()
        show()
        return this
    }

    override fun onCreateLayoutView(): View {
        val context = requireContext()
        val horizontal = displayMode == DisplayMode.GRID_HORIZONTAL
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = if (horizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            options.forEachIndexed { index, option ->
                val item = LinearLayout(context).apply {
                    orientation = if (horizontal) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER
                    setPadding(padding, padding, padding, padding)
                    addView(ImageView(context).apply { setImageResource(option.iconRes) })
                    addView(TextView(context).apply {
                        text = option.text
                        gravity = Gravity.CENTER
                        setPadding(padding, 0, padding, 0)
                    })
                    setOnClickListener {
                        optionListener?.invoke(index, option)
                        dismiss()
                    }
                }
                addView(
                    item,
                    if (horizontal) LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    else LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        displayButtonsView(false)
    }
}
