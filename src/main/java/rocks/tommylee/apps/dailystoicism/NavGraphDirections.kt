/*
 * Holds no members and cannot be instantiated; only its empty companion object is reachable.
 */
package rocks.tommylee.apps.dailystoicism

class NavGraphDirections private constructor() {
    companion object
}
