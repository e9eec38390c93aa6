/*
 * Holds serializable font preferences for a primary and a secondary text style: family name, size
 * kept as a string, and italic flag, with defaults filling any field absent from stored data.
 */
package rocks.tommylee.apps.dailystoicism.domain.data_store.font

import kotlinx.serialization.Serializable

@Serializable
data class FontStoreSettings(
    val primaryFont: String = "Niconne",
    val primarySize: String = "26",
    val primaryItalic: Boolean = false,
    val secondaryFont: String = "Cookie",
    val secondarySize: String = "16",
    val secondaryItalic: Boolean = false,
) {
    override fun toString(): String {
        // Output is labelled FontDataSettings, not the class name.
        return "FontDataSettings(\n" +
                "primaryFont = '$primaryFont', \n" +
                "primarySize = '$primarySize', \n" +
                "primaryItalic = $primaryItalic, \n" +
                "secondaryFont = '$secondaryFont', \n" +
                "secondarySize = '$secondarySize', \n" +
                "secondaryItalic = $secondaryItalic\n" +
                ")\n"
    }
}
