// Stand-in for the on-device translation service (a translator with downloadable language models),
// which cannot be had here; not the real one. It offers a fixed set of languages, "downloads" a
// language model by recording it as available (nothing is fetched; the record lasts while the app
// runs), and answers every translation request with a failure: the service is not available here.
package repository

import java.util.Locale
import rocks.tommylee.apps.translation.component.google_translation.model.LanguageModel

class TranslateRepository {
    private val models = LinkedHashMap<String, LanguageModel>().apply {
        CODES.forEach { put(it, LanguageModel(Locale(it).getDisplayLanguage(Locale.ENGLISH).uppercase(), it)) }
    }

    /** The languages offered, each telling whether its model is available. */
    val languages: List<LanguageModel> get() = synchronized(models) { models.values.toList() }

    fun findLanguage(code: String): LanguageModel? = synchronized(models) { models[code] }

    /** Records the language's model as available. */
    suspend fun downloadLanguage(language: LanguageModel) {
        synchronized(models) { models[language.code] = LanguageModel.markAvailable(language) }
    }

    /** Always fails: there is no translator here. */
    suspend fun translate(text: String, target: LanguageModel): String =
        throw UnsupportedOperationException("Translation service not available here")

    private companion object {
        val CODES = listOf("en", "de", "es", "fr", "it", "el")
    }
}
