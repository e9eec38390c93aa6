package rocks.tommylee.apps.alsano.ui.faq.model.data

import ce.m_2

/**
 * All three fields are required; a missing or null one fails parsing.
 */
@m_2(generateAdapter = true)
class CategoryData(
    val category: String,
    val icon: String,
    val content: List<QuestionAnswerData>,
) {
    override fun toString(): String =
        "CategoryData(category='$category', icon='$icon', content=$content)"
}
