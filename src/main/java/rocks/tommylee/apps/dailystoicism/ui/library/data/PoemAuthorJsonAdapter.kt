/*
 * Converts PoemAuthor to and from a JSON object through Moshi. fromJson walks the object's keys,
 * matches each one by index against a fixed option table, and keeps a default for any key that is
 * absent. toJson writes all eight keys in a fixed order. The int and String adapters are fetched
 * once when the adapter is built and serve both directions.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PoemAuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PoemAuthor>() {
  /**
   * Each name's index here is the branch number in fromJson's when, so reordering or adding a name
   * must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "profession",
      "wiki", "age", "summary", "image_source", "image_name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PoemAuthor").append(')') }

  override fun fromJson(reader: JsonReader): PoemAuthor {
    // The starting values equal PoemAuthor's constructor defaults, so an absent key gives the
    // class default; for example, {"name":"X"} yields id -1 and an empty wiki.
    var id: Int = -1
    var name: String = ""
    var profession: String = ""
    var wiki: String = ""
    var age: String = ""
    var summary: String = ""
    var imageSource: String = ""
    var imageName: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws instead of keeping the default; only a missing key falls
        // back.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> profession = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profession",
            "profession", reader)
        3 -> wiki = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wiki", "wiki",
            reader)
        4 -> age = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
        5 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
            "summary", reader)
        6 -> imageSource = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("imageSource", "image_source", reader)
        7 -> imageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageName",
            "image_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PoemAuthor(
        id = id,
        name = name,
        profession = profession,
        wiki = wiki,
        age = age,
        summary = summary,
        imageSource = imageSource,
        imageName = imageName
    )
  }

  override fun toJson(writer: JsonWriter, value_: PoemAuthor?) {
    // Null is rejected; callers that need null support wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("profession")
    stringAdapter.toJson(writer, value_.profession)
    writer.name("wiki")
    stringAdapter.toJson(writer, value_.wiki)
    writer.name("age")
    stringAdapter.toJson(writer, value_.age)
    writer.name("summary")
    stringAdapter.toJson(writer, value_.summary)
    writer.name("image_source")
    stringAdapter.toJson(writer, value_.imageSource)
    writer.name("image_name")
    stringAdapter.toJson(writer, value_.imageName)
    writer.endObject()
  }
}
