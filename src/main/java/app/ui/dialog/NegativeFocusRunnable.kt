/*
 * Runnable that requests focus for its held button; g posts it for the negative button.
 */
package app.ui.dialog

import com.afollestad.materialdialogs.internal.button.DialogActionButton

class NegativeFocusRunnable(val button: DialogActionButton) : Runnable {
  override fun run() {
    button.requestFocus()
  }
}
