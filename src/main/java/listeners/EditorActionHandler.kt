/*
 * Handles editor actions on the translation input by sending the field's current text to the
 * fragment's translation view model when the done action fires.
 */
package listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import rocks.tommylee.apps.translation.ui.text.TextTranslationFragment
import texttranslation.translationViewModel

/** The translation screen's text input (kind 1): the keyboard's done action translates the text. */
class EditorActionHandler(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val fragment: TextTranslationFragment,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for other actions leaves them to the editor's default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        fragment.translationViewModel.translate(v.text.toString())
        return true
    }
}
