package texttranslation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import rocks.tommylee.apps.translation.ui.text.TextTranslationFragment

/** Shows each result of the view model in the result view while the fragment's view exists. */
class TranslateCoroutine(
    private val fragment: TextTranslationFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.translationViewModel.result.collect { fragment.binding?.resultTxt?.text = it }
    }
}
