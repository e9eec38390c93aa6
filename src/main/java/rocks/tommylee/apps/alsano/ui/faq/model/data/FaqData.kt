/*
 * Top-level FAQ document: a version string and its categories, both defaulting to empty so either
 * key may be absent from JSON.
 */
package rocks.tommylee.apps.alsano.ui.faq.model.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FaqData(
    val version: String = "",
    val faq: List<CategoryData> = emptyList(),
) {
    override fun toString(): String = "FaqData(version=$version, faq=$faq)"
}
