/*
 * Logs only the key of a changed preference, never its new value, at debug level through Timber.
 */
package tasks

import android.content.SharedPreferences
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository
import timber.log.Timber

/**
 * Logs each change of the app's preferences.
 */
class SharedPreferenceListener(
    private val repository: SharedPreferenceRepository,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // A null key is logged as the text null.
        Timber.d("Preference changed: $key")
    }
}
