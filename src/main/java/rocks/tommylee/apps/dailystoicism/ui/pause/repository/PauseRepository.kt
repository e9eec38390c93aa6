/*
 * Picks a random pause phrase from the in-memory list, drawing again whenever the pick equals the
 * previous phrase, and stores each accepted pick in the default shared preferences under
 * PAUSE_FEATURE_LAST_PHRASE.
 */
package rocks.tommylee.apps.dailystoicism.ui.pause.repository

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import kotlin.random.Random

class PauseRepository(app: Application) {
    val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * Filled from outside; nextPhrase draws from whatever this list holds at call time.
     */
    var phrases = arrayListOf<String>()
    private val random = Random(System.currentTimeMillis())
    private val application = app
    val app: Application = app

    /** Pause animations (1..11) that are never picked. */
    val excludedAnimationIds: Set<Int> = emptySet()

    fun nextPhrase(lastPhrase: String): String {
        // Needs a non-empty list, since random() throws NoSuchElementException on an empty one.
        val nextPhrase = phrases.shuffled(random).random()
        if (nextPhrase == lastPhrase) {
            // Draw again so the same phrase is not returned twice in a row
            return nextPhrase(lastPhrase)
        }
        // apply() saves in the background, and only after a pick differs from lastPhrase.
        val editor = preferences.edit()
        editor.putString(PAUSE_FEATURE_LAST_PHRASE, nextPhrase)
        editor.apply()
        return nextPhrase
    }

    companion object {
        const val PAUSE_FEATURE_LAST_PHRASE = "PAUSE_FEATURE_LAST_PHRASE"
    }
}
