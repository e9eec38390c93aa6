/*
 * Reads and writes TodayModel as a JSON object holding one "timeStamp" number through Moshi.
 * Because timeStamp has no default value, no mask or reflective constructor is needed, and a
 * missing field throws instead.
 */
package rocks.tommylee.apps.alsano.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TodayModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TodayModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp")

    private val timeStampAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timeStamp")

    override fun fromJson(reader: JsonReader): TodayModel {
        var _reader: JsonReader = reader
        // Starts null so that absence can be told apart from any read value, including 0.
        var timeStamp: Long? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here; if the name repeats, the last value read wins.
                    timeStamp = timeStampAdapter.fromJson(_reader) ?: throw
                            Util.unexpectedNull("timeStamp", "timeStamp", _reader)
                }
            }
        }
        _reader.endObject()
        // Util.missingProperty builds a JsonDataException when the object had no timeStamp, for
        // example {} or {"other":1}.
        return TodayModel(
            timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TodayModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeStamp")
        timeStampAdapter.toJson(writer, value_.timeStamp)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TodayModel)"
    }
}
