/*
 * Converts PoemData to and from a JSON object with "poem" and "author" arrays, handing the
 * elements to the list adapters Moshi resolves for Poem and PoemAuthor. Unlike the other adapters,
 * this one accepts null: a JSON null stores a null list, while an absent key leaves an empty list.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PoemDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PoemData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("poem", "author")

  /**
   * Both list adapters are looked up once per instance and reused by every read and write.
   */
  private val listOfPoemAdapter: JsonAdapter<List<Poem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Poem::class.java), emptySet(),
          "poem")

  private val listOfPoemAuthorAdapter: JsonAdapter<List<PoemAuthor>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PoemAuthor::class.java),
          emptySet(), "author")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PoemData").append(')') }

  override fun fromJson(reader: JsonReader): PoemData {
    var poem : List<Poem>? = emptyList()
    var author : List<PoemAuthor>? = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys other than the two options, such as extra top-level sections, are skipped, name and
      // value alike.
      when (reader.selectName(options)) {
        0 -> poem = listOfPoemAdapter.fromJson(reader)
        1 -> author = listOfPoemAuthorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PoemData(
        poem = poem,
        author = author
    )
  }

  override fun toJson(writer: JsonWriter, value_: PoemData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are written every time, even when a list is empty.
    writer.name("poem")
    listOfPoemAdapter.toJson(writer, value_.poem)
    writer.name("author")
    listOfPoemAuthorAdapter.toJson(writer, value_.author)
    writer.endObject()
  }
}
