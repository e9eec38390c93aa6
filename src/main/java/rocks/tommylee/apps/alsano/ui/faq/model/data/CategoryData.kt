/*
 * Holds one FAQ category: its title, an icon string and its question-and-answer entries, all
 * required when read from JSON.
 */
package rocks.tommylee.apps.alsano.ui.faq.model.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CategoryData(
    val category: String,
    val icon: String,
    val content: List<QuestionAnswerData>,
) {
    override fun toString(): String =
        "CategoryData(category='$category', icon='$icon', content=$content)"
}
