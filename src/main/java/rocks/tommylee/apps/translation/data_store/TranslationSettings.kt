/*
 * Stores translation preferences, serializable through kotlinx; both languages default to English,
 * translation is on and always-translate is off.
 */
package rocks.tommylee.apps.translation.data_store

import kotlinx.serialization.Serializable
import rocks.tommylee.apps.translation.component.google_translation.model.LanguageModel

@Serializable
data class TranslationSettings(
    val isEnabled: Boolean = true,
    val alwaysTranslate: Boolean = false,
    val sourceLanguage: LanguageModel = LanguageModel.english(),
    val targetLanguage: LanguageModel = LanguageModel.english()
) {
    /**
     * Puts each field on its own line, labelling the two language models fromCode and toCode.
     */
    override fun toString(): String {
        return "TranslationSettings(\nisEnabled=$isEnabled, \nalwaysTranslate=$alwaysTranslate, \nfromCode='$sourceLanguage', \ntoCode='$targetLanguage'\n)\n"
    }
}
