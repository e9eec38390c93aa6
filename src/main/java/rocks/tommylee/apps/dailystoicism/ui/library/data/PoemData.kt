/*
 * Bundles the poem and author lists from one JSON object; either list becomes null if JSON holds
 * null.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PoemData(
    val poem : List<Poem>? = emptyList(), //Poem List
    val author : List<PoemAuthor>? = emptyList() //Poem Author List
) {

    override fun toString(): String {
        return "PoemData(poem=${poem}, author=${author})"
    }

}
