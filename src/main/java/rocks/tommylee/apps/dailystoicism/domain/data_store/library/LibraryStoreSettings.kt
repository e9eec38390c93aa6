/*
 * Holds a single serializable library preference, the preferred text size, defaulting to 14.
 */
package rocks.tommylee.apps.dailystoicism.domain.data_store.library

import kotlinx.serialization.Serializable

@Serializable
data class LibraryStoreSettings(
    val preferredTextSize: Float = 14f
) {
    override fun toString(): String {
        // Labelled LibraryDataSettings in output.
        return "LibraryDataSettings(\n" +
                "preferredTextSize = $preferredTextSize\n" +
                ")\n"
    }
}
