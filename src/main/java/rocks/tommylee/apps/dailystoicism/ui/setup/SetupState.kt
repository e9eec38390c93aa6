/*
 * Holds setup slides and a dark-mode flag; DEFAULT has no slides and dark mode off.
 */
package rocks.tommylee.apps.dailystoicism.ui.setup

import slides.Slide

data class SetupState(
    val slides: List<Slide> = emptyList(),
    val isDarkMode: Boolean = false,
) {
    companion object {
        val DEFAULT = SetupState()
    }
}
