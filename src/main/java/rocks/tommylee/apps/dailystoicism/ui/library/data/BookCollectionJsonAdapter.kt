/*
 * Converts a BookCollection to and from a JSON object with a single collections array. Each
 * element goes to the Book adapter that Moshi supplies for List<Book>. Reading ignores other keys
 * and fails if collections is absent or null, and writing refuses a null collection.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BookCollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookCollection>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("collections")

    private val nullableListOfBookAdapter: JsonAdapter<List<Book>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Book::class.java,
            ),
            emptySet(),
            "collections"
        )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("BookCollection").append(')')
    }

    override fun fromJson(reader: JsonReader): BookCollection {
        var collections: List<Book>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws rather than being stored, and a repeated collections key
                // overwrites the earlier list.
                0 -> collections = nullableListOfBookAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("collections", "collections", reader)
                -1 -> {
                    // Unknown keys are skipped name then value, so extra fields in the JSON do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BookCollection(
            collections = collections ?: throw Util.missingProperty("collections",
                    "collections", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BookCollection?) {
        // Null values are rejected, so callers that want to write null must use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collections")
        nullableListOfBookAdapter.toJson(writer, value_.collections)
        writer.endObject()
    }
}
