/*
 * Mirrors preference changes into a DataStore. Building the repository registers a listener on the
 * app's default shared preferences. Each nested collector holds the repository and one flag, and
 * its collect() rewrites a single field of translationConfig.dataStore through updateData.
 */
package rocks.tommylee.apps.translation.repository

import android.app.Application
import androidx.preference.PreferenceManager
import config.TranslationConfig
import kotlinx.coroutines.CoroutineScope
import listener.TranslationPrefChangeListener
import ql.a_2

class TranslationPrefRepository(
    application: Application,
    val translationConfig: TranslationConfig,
    val externalScope: CoroutineScope,
    val dispatcher: a_2
) {

    class SecondaryPrefChangeCollector(
        private val repository: TranslationPrefRepository,
        private val enabled: Boolean,
    ) {
        suspend fun collect() {
            repository.run {
                // copy changes only isEnabled, so every other stored field keeps its current
                // value.
                translationConfig.dataStore.updateData { it.copy(isEnabled = enabled) }
            }
        }
    }

    class SharedPrefChangeCollector(
        private val repository: TranslationPrefRepository,
        private val translate: Boolean,
    ) {
        suspend fun collect() {
            repository.run {
                // Same pattern as the other collector, but the only field rewritten is
                // alwaysTranslate.
                translationConfig.dataStore.updateData { it.copy(alwaysTranslate = translate) }
            }
        }
    }

    /**
     * This is kept in a field because shared preferences hold registered listeners only weakly. It
     * is declared above init so that it is already set when registration runs.
     */
    private val prefChangeListener = TranslationPrefChangeListener(this)

    init {
        PreferenceManager.getDefaultSharedPreferences(application)
            .registerOnSharedPreferenceChangeListener(prefChangeListener)
    }

    companion object
}
