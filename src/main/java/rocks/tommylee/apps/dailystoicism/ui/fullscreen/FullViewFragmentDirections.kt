/*
 * Empty holder with a private constructor and an empty companion.
 */
package rocks.tommylee.apps.dailystoicism.ui.fullscreen

class FullViewFragmentDirections private constructor() {
  companion object
}
