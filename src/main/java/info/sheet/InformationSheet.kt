/*
 * Shows a non-cancelable bottom sheet holding one block of text, given either as a plain string or
 * as styled Spanned content. A caller builds it with attachSheet, whose callback fills text or
 * spannedText before p0 runs. r0 inflates the layout and stores binding, which onViewCreated then
 * reads to set the content, so binding must be assigned before onViewCreated uses it.
 */
package info.sheet

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import binding.InformationSheetBinding
import com.maxkeppeler.sheets.core.Sheet
import com.maxkeppeler.sheets.core.views.SheetsContent
import logging.Logger
import rocks.tommylee.apps.dailystoicism.R

class InformationSheet : Sheet() {

  lateinit var binding: InformationSheetBinding
  var text = ""
  var spannedText: Spanned? = null

  /** Shows [spannedText] when [text] is blank, otherwise [text]. */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // set layout non cancelable
    b1 = true
    z0 = false
    E0?.setCancelable(false)
    super.onViewCreated(view, savedInstanceState)

    // Text made only of whitespace also counts as blank and falls back to spannedText, which stays
    // null unless the callback set it.
    if (text.isBlank()) {
      Logger.debug("spanned = $spannedText")

      (binding.textContent as SheetsContent).setText(spannedText)
    } else {
      (binding.textContent as SheetsContent).setText(text)
    }
  }

  /** Inflates the sheet's content layout and keeps its binding. */
  override fun r0(): View {
    val view = LayoutInflater.from(g()).inflate(R.layout.information_sheet_layout, null, false)
    // Fails fast when the layout lacks text_content.
    val content =
      ViewBindings.findChildViewById<SheetsContent>(view, R.id.text_content)
        ?: throw NullPointerException(
          "Missing required view with ID: ".concat(
            view.resources.getResourceName(R.id.text_content)
          )
        )
    val layout = view as CoordinatorLayout
    binding = InformationSheetBinding(12, layout, content)
    return layout
  }

  /** Sets the context, applies [callback] to this sheet and then calls [p0]. */
  fun attachSheet(ctx: Context, callback: InformationSheet.() -> Unit) {
    K0 = ctx
    callback(this)
    p0()
  }
}
