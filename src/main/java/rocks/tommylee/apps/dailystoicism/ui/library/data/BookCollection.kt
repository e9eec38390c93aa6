/*
 * Wraps the list of books read from a JSON object's collections field.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookCollection(
    val collections: List<Book>
)
