/*
 * Converts TranslatedResult to and from a JSON object with the fields content and source using
 * Moshi. fromJson notes in a bit mask which fields were present. When a field is missing, it calls
 * the class's default-argument constructor through reflection so the Kotlin defaults fill the gap.
 * That constructor is looked up once and then cached, and toJson always writes both fields.
 */
package rocks.tommylee.apps.alsano.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter of the [TranslatedResult] class.
 */
class TranslatedResultJsonAdapter(moshi: Moshi) : JsonAdapter<TranslatedResult>() {
    /**
     * selectName returns a field's position in this list, 0 for content and 1 for source, or -1
     * for any other key, whose name and value are then skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "source")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "content")

    @Volatile
    private var constructorRef: Constructor<TranslatedResult>? = null

    override fun fromJson(reader: JsonReader): TranslatedResult {
        var content: String? = null
        var source: String? = null
        // A cleared bit marks a property read from the JSON; set bits fall back to the default value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default.
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content", "content", reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "source", "source", reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is ...11100, which is -4, so both fields were read and the
        // plain constructor suffices; if only content was present the mask stays -2 and the
        // reflective path runs.
        if (mask == -4) {
            return TranslatedResult(content as String, source as String)
        }
        // This constructor takes both strings, the mask and a marker, and for each bit still set
        // it applies that property's default, so a missing source becomes TOOL_MLKIT_CLOUD.
        val localConstructor: Constructor<TranslatedResult> = constructorRef
            ?: TranslatedResult::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(content, source, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TranslatedResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TranslatedResult").append(')')
    }
}
