package rocks.tommylee.apps.alsano.ui.faq.model.data

import com.squareup.moshi.JsonClass

/**
 * One question of a FAQ category with its answer. Both fields are required.
 */
@JsonClass(generateAdapter = true)
class QuestionAnswerData(
    @JvmField val question: String,
    @JvmField val answer: String,
) {
    override fun toString(): String = "QuestionAnswerData(question='$question', answer='$answer')"
}
