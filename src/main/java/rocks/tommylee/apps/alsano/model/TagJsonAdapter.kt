/*
 * Reads and writes Tag as a JSON object with one "name" field through Moshi. A one-bit mask
 * records whether name was seen. If it was, the primary constructor is called; otherwise a
 * reflective defaults constructor supplies Tag's default name, cached in a volatile field after
 * its first lookup.
 */
package rocks.tommylee.apps.alsano.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TagJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Tag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    @Volatile
    private var constructorRef: Constructor<Tag>? = null

    override fun fromJson(reader: JsonReader): Tag {
        var _reader: JsonReader = reader
        var name: String? = null
        _reader.beginObject()
        // Stays -1 until name is read; clearing bit 0 gives 0xfffffffe, the value tested after the
        // loop.
        var mask0 = -1
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // A JSON null for name fails with JsonDataException rather than counting as
                    // absent; a repeated name keeps the last value read.
                    name = nameAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("name", "name",
                            _reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        _reader.endObject()
        // Name was read: call the primary constructor directly
        return if (mask0 == 0xfffffffe.toInt()) {
            Tag(
            name = name as String
            )
        } else {
            val localConstructor: Constructor<Tag> = this.constructorRef ?:
            Tag::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Reached for {} or an object with only unknown names: mask0 stays -1, bit 0 tells the
            // constructor to use the default name, and null fills the marker parameter.
            localConstructor.newInstance(
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Tag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Tag)"
    }
}
