/*
 * An empty class with an empty companion object, so it exposes nothing to call.
 */
package rocks.tommylee.apps.dailystoicism.ui.bookmark

class BookmarkFragmentDirections {

    companion object
}
