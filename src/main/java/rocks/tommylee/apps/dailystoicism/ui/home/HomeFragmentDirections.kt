/*
 * Declares an empty class; its companion object carries no members either.
 */
package rocks.tommylee.apps.dailystoicism.ui.home

class HomeFragmentDirections {

    companion object
}
