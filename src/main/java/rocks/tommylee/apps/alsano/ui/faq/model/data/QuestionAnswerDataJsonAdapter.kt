/*
 * Reads and writes one question-and-answer pair as a JSON object with the keys question and
 * answer, using a single String adapter for both. Unknown keys are skipped. A JSON null for either
 * key fails while it is read, and a missing key fails after the object closes, with question
 * checked before answer.
 */
package rocks.tommylee.apps.alsano.ui.faq.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestionAnswerDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionAnswerData>() {
    /**
     * The index order here drives selectName: 0 is question and 1 is answer.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("question", "answer")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "question"
    )

    override fun fromJson(reader: JsonReader): QuestionAnswerData {
        reader.beginObject()

        var question: String? = null
        var answer: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key repeats, each read overwrites the earlier value, so the last value
                // wins.
                0 -> question = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "question", "question", reader
                    )

                1 -> answer = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "answer", "answer", reader
                    )
            }
        }
        reader.endObject()
        if (question == null) {
            throw Util.missingProperty(
                "question", "question", reader
            )
        }
        if (answer == null) {
            throw Util.missingProperty(
                "answer", "answer", reader
            )
        }
        return QuestionAnswerData(
            question = question, answer = answer
        )
    }

    override fun toJson(writer: JsonWriter, value: QuestionAnswerData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written as question and then answer, whatever order they had when read.
        writer.beginObject()
        writer.name("question")
        stringAdapter.toJson(writer, value.question)
        writer.name("answer")
        stringAdapter.toJson(writer, value.answer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuestionAnswerData)"
}
