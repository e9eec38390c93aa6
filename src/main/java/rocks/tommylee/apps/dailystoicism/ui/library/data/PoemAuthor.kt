/*
 * Describes a poem's author read from JSON; every field has a default, so a sparse JSON object
 * still builds an author.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses PoemAuthorJsonAdapter for this class, and its starting values match these defaults.
 */
@JsonClass(generateAdapter = true)
data class PoemAuthor(
    val id: Int = -1,
    val name: String = "",
    val profession: String = "",
    val wiki: String ="",
    val age: String = "",
    val summary: String = "",
    @Json(name = "image_source") val imageSource: String = "",
    @Json(name = "image_name") val imageName: String = ""
) {
    override fun toString(): String {
        return "PoemAuthor(id='$id'" +
                ", name='$name', profession='$profession', age='$age', " +
                "summary='$summary', imageSource='$imageSource', " +
                "imageName='$imageName')"
    }

}
