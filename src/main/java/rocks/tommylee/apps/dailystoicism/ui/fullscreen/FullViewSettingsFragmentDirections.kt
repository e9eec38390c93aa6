/*
 * Declares no navigation actions: the constructor is private and the companion object is empty.
 */
package rocks.tommylee.apps.dailystoicism.ui.fullscreen

class FullViewSettingsFragmentDirections private constructor() {
  companion object
}
