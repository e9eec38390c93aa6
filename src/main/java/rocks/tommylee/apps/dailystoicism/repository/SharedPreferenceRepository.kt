/*
 * Wraps one SharedPreferences instance, exposes it through three accessors, and registers a
 * SharedPreferenceListener built with this repository as soon as the repository is created.
 */
package rocks.tommylee.apps.dailystoicism.repository

import android.content.Context
import android.content.SharedPreferences
import rocks.tommylee.apps.dailystoicism.analytic.CrashlyticsManager
import tasks.SharedPreferenceListener

class SharedPreferenceRepository(
    context: Context,
    private val crashlyticsManager: CrashlyticsManager,
    @JvmField val sharedPreferences: SharedPreferences,
) {

    /** The same preferences, under the name some callers read. */
    @JvmField
    val preferences: SharedPreferences = sharedPreferences

    fun get(): SharedPreferences = sharedPreferences

    private val sharedPreferenceListener = SharedPreferenceListener(this)

    /**
     * The listener property is declared above this block, and initializers run in declaration
     * order, so it is already set when registered.
     */
    init {
        sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPreferenceListener)
    }

    fun getTodaySelectedQuoteId(): Int {
        // A value stored as a Long makes getInt throw. That case is reported with the stored Long
        // and falls back to id 1, the same default as a missing key.
        return try {
            sharedPreferences.getInt("PREF_TODAY_SELECTED_QUOTE_ID", 1)
        } catch (e: Exception) {
            val getLong = sharedPreferences.getLong("PREF_TODAY_SELECTED_QUOTE_ID", 0)
            crashlyticsManager.logNonFatal(
                throwable = RuntimeException("Today quote ID is returning a Long it seems"),
                breadcrumbs = listOf("Saved value = $getLong")
            )
            1
        }
    }

    companion object
}
