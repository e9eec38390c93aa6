/*
 * Converts CategoryData to and from a JSON object with Moshi, reading the keys category, icon and
 * content and ignoring any others. Both strings share one String adapter, and content goes through
 * a List<QuestionAnswerData> adapter that Moshi resolves for each element. All three fields are
 * required: a JSON null fails as soon as it is read, and an absent key fails after the object
 * closes.
 */
package rocks.tommylee.apps.alsano.ui.faq.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryData>() {
    /**
     * The index order here drives selectName below: 0 is category, 1 is icon and 2 is content.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "icon", "content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "category"
    )

    private val listAdapter: JsonAdapter<List<QuestionAnswerData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                QuestionAnswerData::class.java
            ), emptySet(), "content"
        )

    override fun fromJson(reader: JsonReader): CategoryData {
        reader.beginObject()

        var category: String? = null
        var icon: String? = null
        var content: List<QuestionAnswerData>? = null

        while (reader.hasNext()) {
            // selectName returns -1 for an unknown key, and both its name and its value are
            // skipped so the loop can continue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key repeats, each read overwrites the earlier value, so the last value
                // wins.
                0 -> category = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "category", "category", reader
                    )

                1 -> icon = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "icon", "icon", reader
                    )

                2 -> content =
                    listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content", "content", reader
                    )
            }
        }
        reader.endObject()

        // These checks run in field order after endObject, so an object missing both icon and
        // content reports only icon.
        if (category == null) {
            throw Util.missingProperty(
                "category",
                "category",
                reader
            )
        }

        if (icon == null) {
            throw Util.missingProperty(
                "icon",
                "icon",
                reader
            )
        }

        if (content == null) {
            throw Util.missingProperty(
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

    override fun toJson(writer: JsonWriter, value: CategoryData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written in this fixed order, whatever order they had when read.
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("content")
        listAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CategoryData)"
}
