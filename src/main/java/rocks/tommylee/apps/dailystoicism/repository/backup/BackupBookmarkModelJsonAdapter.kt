/*
 * Converts BackupBookmarkModel to and from a JSON object with the keys id and isBookmark, handing
 * each value to an int or boolean adapter obtained from the Moshi instance. fromJson accepts the
 * keys in any order, skips unknown keys, and throws if either key is missing or holds null. toJson
 * writes both keys on every call.
 */
package rocks.tommylee.apps.dailystoicism.repository.backup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress("DEPRECATION", "DEPRECATION_ERROR")
public class BackupBookmarkModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BackupBookmarkModel>() {
  /**
   * The order of these names fixes the selectName results 0 and 1 that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isBookmark")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isBookmark")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BackupBookmarkModel").append(')') }

  override fun fromJson(reader: JsonReader): BackupBookmarkModel {
    reader.beginObject()
    var bookmarkId: Int? = null
    var isBookmark: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, while an explicit null throws at once
        // instead of leaving the field unset.
        0 -> bookmarkId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> isBookmark = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBookmark",
            "isBookmark", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required because the constructor has no defaults, so a missing key throws
    // here, after the whole object has been consumed.
    return BackupBookmarkModel(
      id = bookmarkId ?: throw Util.missingProperty("id", "id", reader),
      isBookmark = isBookmark ?: throw Util.missingProperty("isBookmark", "isBookmark", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BackupBookmarkModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("isBookmark")
    booleanAdapter.toJson(writer, value_.isBookmark)
    writer.endObject()
  }
}
