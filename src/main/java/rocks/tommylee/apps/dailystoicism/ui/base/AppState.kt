/*
 * Immutable pair of flags, both false by default, with a shared default instance.
 */
package rocks.tommylee.apps.dailystoicism.ui.base

/**
 * Activity level state
 */
data class AppState(
    val inForeground: Boolean = false,
    val isUserPro: Boolean = false
) {
    companion object {
        val EMPTY = AppState()
    }
}
