/*
 * Declares a class whose companion object has no members.
 */
package rocks.tommylee.apps.dailystoicism

class Constants {
    companion object {

    }
}
