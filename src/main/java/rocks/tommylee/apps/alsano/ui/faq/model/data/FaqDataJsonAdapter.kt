/*
 * Converts FaqData to and from JSON with Moshi, reading the keys version and faq and skipping
 * unknown ones. A JSON null for either key fails, but an absent key falls back to the Kotlin
 * default. mask0 records which parameters were read: if both were read, the plain constructor is
 * used. Otherwise Kotlin's defaults-aware constructor is found by reflection, cached in
 * constructorRef and given the mask so that it fills in the missing defaults.
 */
package rocks.tommylee.apps.alsano.ui.faq.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FaqDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FaqData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version", "faq")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "version"
    )

    private val listAdapter: JsonAdapter<List<CategoryData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CategoryData::class.java
            ), emptySet(), "faq"
        )

    @Volatile
    private var constructorRef: Constructor<FaqData>? = null

    override fun fromJson(reader: JsonReader): FaqData {
        reader.beginObject()

        // Each set bit marks a parameter that was not read and so needs its default: bit 0 is
        // version and bit 1 is faq, and -1 starts with every bit set.
        var mask0 = -1
        var version: String? = null
        var faq: List<CategoryData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    version =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    faq = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faq", "faq", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // With both keys read, -1 and ~1 and ~2 gives -4, so the plain constructor can use both
        // values directly.
        return if (mask0 == -4) {
            FaqData(
                version = version!!, faq = faq!!
            )
        } else {
            // With only version read, mask0 is -2: bit 1 is still set, so the constructor below
            // uses faq's default empty list.
            val localConstructor: Constructor<FaqData> = constructorRef ?: FaqData::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // A null argument is allowed here only where the mask bit is set, because the
            // constructor then replaces it with the default.
            localConstructor.newInstance(
                version, faq, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FaqData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("faq")
        listAdapter.toJson(writer, value.faq)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FaqData)"
}
