/*
 * Customizes how a material dialog is built: its rounded background, its window size, its base
 * layout, its light or dark theme and the button that gets initial focus. b sizes the window from
 * the display size minus margins from dimension resources.
 */
package app.ui.dialog

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.main.DialogLayout

import rocks.tommylee.apps.dailystoicism.R

internal object MaterialDialogBehavior : m3.a_2 {

    override fun a(
            view: DialogLayout,
            color: Int,
            cornerRadius: Float
    ) {
        // The first four radius entries get cornerRadius and the last four are zero. The
        // background drawable is rounded uniformly.
        view.setCornerRadii(floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0.0f, 0.0f, 0.0f, 0.0f))
        view.background = GradientDrawable()
                .apply {
                    setCornerRadius(cornerRadius)
                    setColor(color)
                }
    }

    override fun b(
            windowContext: Context,
            window: Window,
            view: DialogLayout
    ) {
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Without a window manager, only the soft input mode is applied and no sizing happens.
        val windowManager = window.windowManager ?: return
        val res = windowContext.resources
        val size = Point()
        windowManager.defaultDisplay
                .getSize(size)
        val windowWidth = size.x
        val windowHeight = size.y
        // For example, a display 1920 px tall with a 24 px margin gives a max height of 1920 - 48
        // = 1872.
        view.maxHeight = windowHeight - res.getDimensionPixelSize(
                R.dimen.md_dialog_vertical_margin) * 2

        val lp = WindowManager.LayoutParams()
        // Copying the current attributes means only the width changes.
        lp.copyFrom(window.attributes)
        val maxWidth = windowWidth - res.getDimensionPixelSize(
                R.dimen.md_dialog_horizontal_margin) * 2
        // Takes the smaller width: with a 1080 px display, 32 px margins and a 560 px max,
        // min(560, 1016) is 560.
        lp.width = Math.min(res.getDimensionPixelSize(R.dimen.md_dialog_max_width), maxWidth)
        window.attributes =  lp
    }

    override fun c(
            windowContext: Context,
            window: Window,
            layoutInflater: LayoutInflater,
            dialog: MaterialDialog
    ): ViewGroup = layoutInflater.inflate(R.layout.md_dialog_base, null, false) as ViewGroup

    override fun d(dialog: MaterialDialog) {
    }

    override fun e(isDark: Boolean): Int = if (isDark) R.style.MD_Dark else R.style.MD_Light

    override fun f(root: ViewGroup): DialogLayout = (root as DialogLayout)

    /**
     * Posting delays requestFocus until the view's queued work runs. The positive button is tried
     * only when the negative one fails C.
     */
    override fun g(dialog: MaterialDialog) {
        // Focus the negative button if shown, otherwise the positive one
        val button = a8.z.A(dialog, WhichButton.NEGATIVE)
        if (i7.a_2.C(button)) {
            button.post(NegativeFocusRunnable(button))
        } else {
            val button = a8.z.A(dialog, WhichButton.POSITIVE)
            if (i7.a_2.C(button)) {
                button.post(PositiveFocusRunnable(button))
            }
        }
    }

    /**
     * Always returns false.
     */
    override fun onDismiss(): Boolean = false
}
