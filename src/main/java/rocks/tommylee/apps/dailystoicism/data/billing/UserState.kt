/*
 * Carries a single pro flag, and FREE is a shared instance with that flag false, the same as the
 * default.
 */
package rocks.tommylee.apps.dailystoicism.data.billing

data class UserState(val isPro: Boolean = false) {
    companion object {
        val FREE = UserState(false)
    }
}
