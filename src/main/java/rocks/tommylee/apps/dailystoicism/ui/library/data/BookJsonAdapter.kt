/*
 * Reads and writes Book as a JSON object with seven named fields, handing ints, strings and
 * chapter lists to adapters obtained from Moshi once at construction. Parsing gathers the fields
 * into local nullables in any order. When id was present it builds the Book through the normal
 * constructor. When id must fall back to its declared default of -1, it uses the Kotlin synthetic
 * defaults constructor, found once by reflection and cached in constructorRef. Every field other
 * than id is required and must be non-null.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BookJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Book>() {

    /**
     * Option indexes 0 to 6 follow this name order, and the when branches in fromJson match on
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
            "titleInOtherLanguage", "author", "translator", "source", "chapters")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "id")

    /**
     * Declared nullable so an explicit JSON null comes back as null and can be reported through
     * unexpectedNull.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfChapterAdapter: JsonAdapter<List<Chapter>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Chapter::class.java), emptySet(), "chapters")

    /**
     * Volatile so a constructor looked up on one thread becomes visible to later calls on other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<Book>? = null

    override fun toString(): String = buildString(33) {append("GeneratedJsonAdapter(").append("Book").append(')') }

    override fun fromJson(reader: JsonReader): Book {
        // 0 is a placeholder: if id never appears, mask0 keeps bit 0 set and the defaults
        // constructor substitutes -1.
        var id: Int? = 0
        var title: String? = null
        var titleInOtherLanguage: String? = null
        var author: String? = null
        var translator: String? = null
        var source: String? = null
        var chapters: List<Chapter>? = null
        // A bit stays set for each defaulted property that is absent from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Clearing bit 0 records that id came from the JSON, taking mask0 from -1 to
                    // -2.
                    mask0 = mask0 and 1.inv()
                }
                1 -> title = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> titleInOtherLanguage = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleInOtherLanguage", "titleInOtherLanguage", reader)
                3 -> author = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author", reader)
                4 -> translator = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translator", "translator", reader)
                5 -> source = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                6 -> chapters = nullableListOfChapterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chapters", "chapters", reader)
                -1 -> {
                    // Unrecognised keys are consumed name and value, so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing required strings or chapters throw missingProperty after the object is fully
        // read, in either branch.
        reader.endObject()
        // -2 means id was supplied, so every value is known and the plain constructor suffices.
        // The cast of id holds because it started non-null.
        if (mask0 == -2) {
            return Book(
                id = id as Int,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                titleInOtherLanguage = titleInOtherLanguage ?: throw Util.missingProperty("titleInOtherLanguage", "titleInOtherLanguage", reader),
                author = author ?: throw Util.missingProperty("author", "author", reader),
                translator = translator ?: throw Util.missingProperty("translator", "translator", reader),
                source = source ?: throw Util.missingProperty("source", "source", reader),
                chapters = chapters ?: throw Util.missingProperty("chapters", "chapters", reader)
            )
        } else {
            // The synthetic defaults constructor fills in the properties flagged in mask0
            val localConstructor: Constructor<Book> = this.constructorRef
                ?: Book::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // For JSON lacking id, mask0 stays -1 and the placeholder 0 is passed, but the set bit
            // makes the constructor use -1. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                title ?: throw Util.missingProperty("title", "title", reader),
                titleInOtherLanguage ?: throw Util.missingProperty("titleInOtherLanguage", "titleInOtherLanguage", reader),
                author ?: throw Util.missingProperty("author", "author", reader),
                translator ?: throw Util.missingProperty("translator", "translator", reader),
                source ?: throw Util.missingProperty("source", "source", reader),
                chapters ?: throw Util.missingProperty("chapters", "chapters", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Book?) {
        // A null Book is rejected, so nullSafe must wrap this adapter to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in declaration order, including id even when it holds the default -1.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("titleInOtherLanguage")
        nullableStringAdapter.toJson(writer, value_.titleInOtherLanguage)
        writer.name("author")
        nullableStringAdapter.toJson(writer, value_.author)
        writer.name("translator")
        nullableStringAdapter.toJson(writer, value_.translator)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("chapters")
        nullableListOfChapterAdapter.toJson(writer, value_.chapters)
        writer.endObject()
    }
}
