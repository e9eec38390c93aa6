package rocks.tommylee.apps.alsano.ui.faq.model.data

import ce.l_2
import ce.o_2
import ce.s_2
import ce.v_2
import ce.y_2
import de.b_2

class CategoryDataJsonAdapter(
    moshi: v_2
) : l_2<CategoryData>() {
    /**
     * Index order here must match the when branches 0, 1 and 2 below.
     */
    private val options: o_2.a_2 = o_2.a_2.a("category", "icon", "content")

    private val stringAdapter: l_2<String> = moshi.c(
        String::class.java, emptySet(), "category"
    )

    private val listAdapter: l_2<List<QuestionAnswerData>> =
        moshi.c(
            y_2.d(
                List::class.java,
                QuestionAnswerData::class.java
            ), emptySet(), "content"
        )

    override fun a(reader: o_2): CategoryData {
        reader.b()

        var category: String? = null
        var icon: String? = null
        var content: List<QuestionAnswerData>? = null

        while (reader.l()) {
            // -1 means the key is not among the options.
            when (reader.V(options)) {
                -1 -> {
                    reader.X()
                    reader.e0()
                }

                // A key present with a JSON null fails at once; a key absent altogether fails
                // after the object closes.
                0 -> category = stringAdapter.a(reader)
                    ?: throw b_2.j(
                        "category", "category", reader
                    )

                1 -> icon = stringAdapter.a(reader)
                    ?: throw b_2.j(
                        "icon", "icon", reader
                    )

                2 -> content =
                    listAdapter.a(reader) ?: throw b_2.j(
                        "content", "content", reader
                    )
            }
        }
        reader.j()

        // Every field is required, so any key never seen is an error here.
        if (category == null) {
            throw b_2.e(
                "category",
                "category",
                reader
            )
        }

        if (icon == null) {
            throw b_2.e(
                "icon",
                "icon",
                reader
            )
        }

        if (content == null) {
            throw b_2.e(
                "content",
                "content",
                reader
            )
        }

        return CategoryData(
            category = category,
            icon = icon,
            content = content,
        )
    }

    /**
     * A null value is rejected; fields are written in the order category, icon, content.
     */
    override fun f(writer: s_2, value: CategoryData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.u("category")
        stringAdapter.f(writer, value.category)
        writer.u("icon")
        stringAdapter.f(writer, value.icon)
        writer.u("content")
        listAdapter.f(writer, value.content)
        writer.l()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CategoryData)"
}
