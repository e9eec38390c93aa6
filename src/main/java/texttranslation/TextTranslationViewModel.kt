package texttranslation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.TranslateRepository
import rocks.tommylee.apps.translation.component.google_translation.model.LanguageModel
import rocks.tommylee.apps.translation.ui.text.TextTranslationFragment

/**
 * The translation screen's state: the text of its result view and the language to translate into.
 * A failed translation shows its reason in place of a result.
 */
class TextTranslationViewModel(private val translateRepository: TranslateRepository) : ViewModel() {
    /** What the result view shows: the translation, or why there is none. */
    val result = MutableStateFlow("")

    /** The language to translate into, chosen with the languages button. */
    var targetLanguage: LanguageModel = LanguageModel.english()

    val languages: List<LanguageModel> get() = translateRepository.languages

    fun translate(text: String) {
        viewModelScope.launch {
            result.value = runCatching { translateRepository.translate(text, targetLanguage) }
                .getOrElse { it.message ?: it.toString() }
        }
    }
}

/** The fragment's view model, from its ViewModelLazy. */
internal val TextTranslationFragment.translationViewModel: TextTranslationViewModel
    get() = `viewModel$delegate`.value as TextTranslationViewModel
