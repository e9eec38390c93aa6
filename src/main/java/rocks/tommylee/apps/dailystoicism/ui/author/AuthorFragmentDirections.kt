/*
 * Declares an empty class whose companion object has no members to call.
 */
package rocks.tommylee.apps.dailystoicism.ui.author

class AuthorFragmentDirections {

    companion object
}
