package texttranslation

import android.view.View
import androidx.appcompat.app.AlertDialog
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.translation.ui.text.TextTranslationFragment

/**
 * The translation screen's buttons: kind 0 translates the text input, kind 1 lists the languages
 * and sets the one chosen as the language to translate into.
 */
class ClickListener(private val fragment: TextTranslationFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.translationViewModel
        if (kind == 0) {
            viewModel.translate(fragment.binding?.textInput?.text?.toString() ?: return)
        } else {
            val languages = viewModel.languages
            AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.translation_options)
                .setItems(languages.map { it.name }.toTypedArray()) { _, which -> viewModel.targetLanguage = languages[which] }
                .show()
        }
    }
}
