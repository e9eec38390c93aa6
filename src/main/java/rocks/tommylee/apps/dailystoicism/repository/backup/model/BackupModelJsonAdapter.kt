/*
 * Converts BackupModel to and from a JSON object with the keys app, createdOn, onVersionName,
 * onVersionCode and bookmark, using string, int and list adapters from the Moshi instance. The
 * four scalar keys must be present and non-null, while bookmark may be absent or null. fromJson
 * records in a bit mask whether bookmark was seen. When it was seen, the primary constructor runs
 * directly; when it was not, a reflective default-arguments constructor lets the class supply its
 * default.
 */
package rocks.tommylee.apps.dailystoicism.repository.backup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

import rocks.tommylee.apps.dailystoicism.repository.backup.BackupBookmarkModel

@Suppress("DEPRECATION", "DEPRECATION_ERROR")
public class BackupModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BackupModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("app", "createdOn", "onVersionName",
      "onVersionCode", "bookmark")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "app")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "onVersionCode")

  private val bookmarkListAdapter: JsonAdapter<List<BackupBookmarkModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BackupBookmarkModel::class.java),
      emptySet(), "bookmark")

  /**
   * Caches the reflective constructor after its first lookup. Volatile makes the stored reference
   * visible to other threads, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BackupModel>? = null

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("BackupModel").append(')') }

  override fun fromJson(reader: JsonReader): BackupModel {
    reader.beginObject()
    // All bits start set, and a set bit marks a parameter as absent so that it takes its default.
    // Bit 4 (0x10) stands for bookmark, the fifth parameter.
    var mask = -1
    var app: String? = null
    var createdOn: String? = null
    var onVersionName: String? = null
    var onVersionCode: Int? = null
    var bookmark: List<BackupBookmarkModel>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
        1 -> createdOn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdOn",
            "createdOn", reader)
        2 -> onVersionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onVersionName",
            "onVersionName", reader)
        3 -> onVersionCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onVersionCode",
            "onVersionCode", reader)
        4 -> {
          bookmark = bookmarkListAdapter.fromJson(reader)
          // Clears bit 4 even when the value read is null, so an explicit null counts as present
          // and reaches the constructor as null.
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with bookmark present, -1 with bit 4 cleared equals 0xffffffef, so the direct
    // constructor runs. Without bookmark the mask stays -1, and the reflective path is taken.
    return if (mask == 0xffffffef.toInt()) {
      BackupModel(
        app = app ?: throw Util.missingProperty("app", "app", reader),
        createdOn = createdOn ?: throw Util.missingProperty("createdOn", "createdOn", reader),
        onVersionName = onVersionName ?: throw Util.missingProperty("onVersionName", "onVersionName",
            reader),
        onVersionCode = onVersionCode ?: throw Util.missingProperty("onVersionCode", "onVersionCode",
            reader),
        bookmark = bookmark
      )
    } else {
      // Some properties were absent: use the synthetic default-arguments constructor
      val localConstructor: Constructor<BackupModel>? = this.constructorRef
      (if (localConstructor == null) {
        // The synthetic constructor takes the five properties, then the int mask of parameters to
        // default, then a marker argument that is passed as null.
        val constructor = BackupModel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
        constructor
      } else {
        localConstructor
      }).newInstance(
          app ?: throw Util.missingProperty("app", "app", reader),
          createdOn ?: throw Util.missingProperty("createdOn", "createdOn", reader),
          onVersionName ?: throw Util.missingProperty("onVersionName", "onVersionName", reader),
          onVersionCode ?: throw Util.missingProperty("onVersionCode", "onVersionCode", reader),
          bookmark,
          mask,
          null)
    }
  }

  /**
   * The scalar fields and the bookmark list are written in declaration order, with the list
   * delegated to its adapter.
   */
  override fun toJson(writer: JsonWriter, value_: BackupModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app")
    stringAdapter.toJson(writer, value_.app)
    writer.name("createdOn")
    stringAdapter.toJson(writer, value_.createdOn)
    writer.name("onVersionName")
    stringAdapter.toJson(writer, value_.onVersionName)
    writer.name("onVersionCode")
    intAdapter.toJson(writer, value_.onVersionCode)
    writer.name("bookmark")
    bookmarkListAdapter.toJson(writer, value_.bookmark)
    writer.endObject()
  }
}
