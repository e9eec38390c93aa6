package rocks.tommylee.apps.alsano.ui.faq.model.data

import ce.l_2
import ce.o_2
import ce.s_2
import ce.v_2
import de.b_2

class QuestionAnswerDataJsonAdapter(
    moshi: v_2
) : l_2<QuestionAnswerData>() {
    /**
     * Index order here must match the when branches 0 and 1 below.
     */
    private val options: o_2.a_2 = o_2.a_2.a("question", "answer")

    private val stringAdapter: l_2<String> = moshi.c(
        String::class.java, emptySet(), "question"
    )

    override fun a(reader: o_2): QuestionAnswerData {
        reader.b()

        var question: String? = null
        var answer: String? = null
        while (reader.l()) {
            when (reader.V(options)) {
                -1 -> {
                    reader.X()
                    reader.e0()
                }

                // A present key with a JSON null fails immediately, before the object is finished.
                0 -> question = stringAdapter.a(reader)
                    ?: throw b_2.j(
                        "question", "question", reader
                    )

                1 -> answer = stringAdapter.a(reader)
                    ?: throw b_2.j(
                        "answer", "answer", reader
                    )
            }
        }
        reader.j()
        // Both fields are required; a key never seen is reported after the object closes.
        if (question == null) {
            throw b_2.e(
                "question", "question", reader
            )
        }
        if (answer == null) {
            throw b_2.e(
                "answer", "answer", reader
            )
        }
        return QuestionAnswerData(
            question = question, answer = answer
        )
    }

    /**
     * A null value is rejected; question is written before answer.
     */
    override fun f(writer: s_2, value: QuestionAnswerData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.u("question")
        stringAdapter.f(writer, value.question)
        writer.u("answer")
        stringAdapter.f(writer, value.answer)
        writer.l()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuestionAnswerData)"
}
