/*
 * Converts Poem to and from a JSON object through Moshi, reusing one int, one String and one
 * List<String> adapter for every field. fromJson reads the keys in any order into locals and
 * builds the Poem only after the whole object is consumed. title, content, source and both
 * resource strings are required, while id and author_id fall back to -1. toJson writes all seven
 * keys in a fixed order.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PoemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Poem>() {
  /**
   * Each key's index here drives a branch in fromJson's when, so the two must stay in step.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "title", "content", "source", "author_id",
          "youtube_resource", "comic_resource")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "content")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Poem").append(')') }

  override fun fromJson(reader: JsonReader): Poem {
    // id and authorId start at -1 to match Poem's defaults, while the required fields start null
    // so that absence can be detected after the loop.
    var id: Int = -1
    var title: String? = null
    var content: List<String>? = null
    var source: String? = null
    var authorId: Int = -1
    var youtubeUri: String? = null
    var comicUri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but null throws unexpectedNull, which names both the Kotlin
        // property and the JSON key.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> content = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        3 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
            reader)
        4 -> authorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorId",
            "author_id", reader)
        5 -> youtubeUri = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("youtubeUri", "youtube_resource", reader)
        6 -> comicUri = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("comicUri", "comic_resource", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is skipped, name and then value, so the next selectName reads a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared leaves its local null and throws missingProperty; for
    // example, an object lacking "comic_resource" fails here even if every other key is valid.
    return Poem(
        id = id,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        authorId = authorId,
        youtubeUri = youtubeUri ?: throw Util.missingProperty("youtubeUri", "youtube_resource",
            reader),
        comicUri = comicUri ?: throw Util.missingProperty("comicUri", "comic_resource", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Poem?) {
    // Null is rejected; wrap with nullSafe() to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("content")
    listOfStringAdapter.toJson(writer, value_.content)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("author_id")
    intAdapter.toJson(writer, value_.authorId)
    writer.name("youtube_resource")
    stringAdapter.toJson(writer, value_.youtubeUri)
    writer.name("comic_resource")
    stringAdapter.toJson(writer, value_.comicUri)
    writer.endObject()
  }
}
