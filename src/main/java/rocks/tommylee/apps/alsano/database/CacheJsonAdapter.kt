/*
 * Moshi adapter that turns a JSON object into a Cache and back. fromJson matches field names by
 * index, records in a bit mask which defaulted fields arrived, then builds the Cache with the
 * plain constructor or with Kotlin's default-arguments constructor, which is found by reflection
 * once and cached in constructorRef. toJson writes all five fields in a fixed order.
 */
package rocks.tommylee.apps.alsano.database

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class CacheJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Cache>() {

    /**
     * The order of names here fixes the indices that selectName returns, and the when branches in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "value", "tag", "timestamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    private val timestampAdapter: JsonAdapter<java.time.LocalDateTime?> =
        moshi.adapter(java.time.LocalDateTime::class.java, emptySet(), "timestamp")

    override fun toString(): String = "GeneratedJsonAdapter(Cache)"

    override fun fromJson(reader: JsonReader): Cache {
        var localDateTime: java.time.LocalDateTime? = null
        reader.beginObject()

        // The mask starts at -1 with every bit set. Bits 0, 2 and 3 are cleared when id, value and
        // tag arrive, and the bits still set tell the default-arguments constructor which
        // parameters to fill with their defaults.
        var id: Int? = 0
        var mask = -1
        var key: String? = null
        var value: String? = null
        var tag: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra JSON fields do not fail
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val o = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id", "id", reader
                        )
                    id = o
                    mask = mask and 1.inv()
                }

                // key has no default, so it clears no mask bit. A JSON null throws here, and an
                // absent key throws after the loop.
                1 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "key", "key", reader
                    )

                2 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "value__", "value", reader
                        )
                    value = v
                    mask = mask and 4.inv()
                }

                3 -> {
                    val t = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "tag", "tag", reader
                        )
                    tag = t
                    mask = mask and 8.inv()
                }

                // timestamp may be null or absent, and both leave it null; it clears no bit.
                4 -> localDateTime = timestampAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // -1 with bits 0, 2 and 3 cleared is -1 - 1 - 4 - 8 = -14, so this branch runs only when
        // id, value and tag were all present. For {"key":"a","tag":"t"} the mask is -9, so the
        // else branch lets the constructor fill id with 0 and value with an empty string.
        return if (mask == -14) {
            Cache(
                // Non-null in `fromJson`.
                id = id!! ,
                key = key
                ?: throw Util.missingProperty("key", "key", reader),
                // Non-null in `fromJson`.
                value = value as String,
                // Non-null in `fromJson`.
                tag = tag as String,
                timestamp = localDateTime
            )
        } else {
            // This reflective lookup finds the constructor that takes the extra mask and marker
            // parameters; it runs once per adapter and is then reused.
            val localConstructor: Constructor<Cache> = this.constructorRef
            ?: Cache::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                java.time.LocalDateTime::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                key
                ?: throw Util.missingProperty("key", "key", reader),
                value,
                tag,
                localDateTime,
                mask,
                null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<Cache>? = null

    override fun toJson(
        writer: JsonWriter,
        value_: Cache?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

}
