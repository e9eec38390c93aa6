/*
 * Reads and writes Chapter as a JSON object with six fields, using int, string and string-list
 * adapters fetched from Moshi once. All six properties have defaults, so parsing records in mask0
 * which names appeared. When any name is absent, it builds the object through the synthetic
 * defaults constructor, found by reflection and cached in constructorRef. When all appear, it
 * calls the normal constructor directly. Writing emits all six fields.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ChapterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Chapter>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "index",
            "romanNumeralIndex", "title", "content", "footnotes")

    /**
     * One int adapter serves both id and index, and the list adapter below serves both content and
     * footnotes.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "romanNumeralIndex")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<Chapter>? = null

    override fun toString(): String = buildString(34) {append("GeneratedJsonAdapter(").append("Chapter").append(')') }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Chapter {
        // Zeros are placeholders for the primitive parameters, and any absent int is replaced by
        // its -1 default through mask0.
        var id: Int? = 0
        var index: Int? = 0
        var romanNumeralIndex: String? = null
        var title: String? = null
        var content: List<String>? = null
        var footnotes: List<String>? = null
        // A bit stays set for each defaulted property that is absent from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Each property owns one bit, from id 0x1 through footnotes 0x20, cleared when
                    // its name is read. A repeated name clears the same bit and keeps the later
                    // value.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    romanNumeralIndex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("romanNumeralIndex", "romanNumeralIndex", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    content = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    footnotes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footnotes", "footnotes", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown keys are skipped without touching mask0.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64: all six properties were present
        if (mask0 == -64) {
            // Every local was assigned because every bit was cleared, so these casts hold.
            return Chapter(
                id = id as Int,
                index = index as Int,
                romanNumeralIndex = romanNumeralIndex as String,
                title = title as String,
                content = content as List<String>,
                footnotes = footnotes as List<String>
            )
        } else {
            // The synthetic defaults constructor fills in the properties flagged in mask0
            val localConstructor: Constructor<Chapter> = this.constructorRef
                ?: Chapter::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Example: JSON with only id and title clears 0x1 and 0x8, so mask0 is -10. The
            // constructor keeps those two values and uses -1 for index, an empty string for
            // romanNumeralIndex and empty lists for content and footnotes. The trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                id,
                index,
                romanNumeralIndex,
                title,
                content,
                footnotes,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Chapter?) {
        // Null input is rejected, so wrap with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Default values such as index -1 are written out like any other value, so a round trip
        // keeps them.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("romanNumeralIndex")
        stringAdapter.toJson(writer, value_.romanNumeralIndex)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        listOfStringAdapter.toJson(writer, value_.content)
        writer.name("footnotes")
        listOfStringAdapter.toJson(writer, value_.footnotes)
        writer.endObject()
    }
}
