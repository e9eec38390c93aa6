/*
 * Holds one poem read from JSON, mapping snake_case keys to Kotlin names; when the JSON omits id
 * or author_id, both fall back to -1 through the adapter.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses PoemJsonAdapter for this class, and its key table must match these names.
 */
@JsonClass(generateAdapter = true)
data class Poem(
    val id: Int = -1,
    val title: String,
    val content: List<String>,
    val source: String,
    @Json(name = "author_id") val authorId: Int = -1,
    @Json(name = "youtube_resource") val youtubeUri: String,
    @Json(name = "comic_resource") val comicUri:String
) {
    override fun toString(): String {
        return "Poem(id='${id}', title='$title', content=${content}, source='$source', authorId='$authorId', youtubeUri='$youtubeUri')"
    }
}
