/*
 * Reads and writes QuoteUiModel as a JSON object through Moshi. fromJson walks the object's names
 * and reads each known one with a per-type delegate adapter. It clears one bit of a mask for each
 * property it sees. When all eleven are present it calls the primary constructor; otherwise it
 * calls a reflective constructor that takes the mask and applies Kotlin defaults for the rest,
 * looked up once and cached in a volatile field shared by later calls. toJson writes the same
 * eleven names in a fixed order with the same delegates.
 */
package rocks.tommylee.apps.alsano.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuoteUiModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<QuoteUiModel>() {
    /**
     * The position of each name here is both the index selectName returns and the mask bit its
     * case clears, so reordering this list means changing every case below; for example
     * "lastSeenDate" is index 4, so its case clears 0x10 with 0xffffffef.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quoteId", "content",
            "bookmark", "lastSeen", "lastSeenDate", "author", "appName", "isPinned",
            "origin", "tags", "todayModel")

    private val quoteIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "quoteId")

    /**
     * Nullable String delegate shared by content, lastSeenDate and appName, since all three have
     * this type.
     */
    private val contentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "content")

    private val bookmarkAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "bookmark")

    /**
     * Boxed Boolean type so lastSeen can hold and write null; bookmarkAdapter above is also used
     * for isPinned.
     */
    private val lastSeenAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "lastSeen")

    private val authorAdapter: JsonAdapter<AuthorUiModel> = moshi.adapter(AuthorUiModel::class.java,
            emptySet(), "author")

    private val originAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "origin")

    private val tagsAdapter: JsonAdapter<List<Tag>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Tag::class.java), emptySet(), "tags")

    private val todayModelAdapter: JsonAdapter<TodayModel?> = moshi.adapter(TodayModel::class.java,
            emptySet(), "todayModel")

    @Volatile
    private var constructorRef: Constructor<QuoteUiModel>? = null

    override fun fromJson(reader: JsonReader): QuoteUiModel {
        var _reader: JsonReader = reader
        // Primitive-backed locals start at 0 or false rather than null so the reflective call
        // still gets a valid primitive argument when the property is absent; the set mask bit
        // tells the constructor to ignore that value.
        var quoteId: Int? = 0
        var bookmark: Boolean? = false
        var author: AuthorUiModel? = null
        var origin: String? = null
        var tags: List<Tag>? = null
        var content: String? = null
        var lastSeen: Boolean? = null
        var lastSeenDate: String? = null
        var appName: String? = null
        var isPinned: Boolean? = false
        var todayModel: TodayModel? = null
        _reader.beginObject()
        // -1 sets every bit; each case clears its own, so bits still set after the loop mark
        // properties absent from the JSON.
        var mask0 = -1
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Names not in options are dropped with their values, so extra JSON fields do
                    // not fail parsing.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null property fails with a JsonDataException
                    // naming it, rather than being treated as absent.
                    quoteId = quoteIdAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("quoteId",
                    "quoteId", _reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // content is nullable, so a JSON null is stored as null and still counts as
                    // present.
                    content = contentAdapter.fromJson(_reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    bookmark = bookmarkAdapter.fromJson(_reader) ?:
                            throw Util.unexpectedNull("bookmark", "bookmark", _reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    lastSeen = lastSeenAdapter.fromJson(_reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    lastSeenDate = contentAdapter.fromJson(_reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    author = authorAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("author",
                        "author", _reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    appName = contentAdapter.fromJson(_reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isPinned = bookmarkAdapter.fromJson(_reader) ?:
                            throw Util.unexpectedNull("isPinned", "isPinned", _reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    origin = originAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("origin",
                        "origin", _reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    tags = tagsAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("tags",
                        "tags", _reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    todayModel = todayModelAdapter.fromJson(_reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        _reader.endObject()
        // Every property was read: call the primary constructor directly
        return if (mask0 == 0xfffff800.toInt()) {
            // The 0xfffff800 test passes only when bits 0 through 10 are all cleared, and each
            // non-null local was assigned by a read that throws on null, so the !! and casts hold
            // here.
            QuoteUiModel(
            quoteId = quoteId!!,
            content = content,
            bookmark = bookmark!!,
            lastSeen = lastSeen,
            lastSeenDate = lastSeenDate,
            author = author as AuthorUiModel,
            appName = appName,
            isPinned = isPinned!!,
            origin = origin as String,
            tags = tags as List<Tag>,
            todayModel = todayModel
            )
        } else {
            // Some properties missing: let the defaults constructor fill them in by mask
            val localConstructor: Constructor<QuoteUiModel> = this.constructorRef ?:
            QuoteUiModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType, String::class.java,
                AuthorUiModel::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, List::class.java, TodayModel::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Example: JSON lacking only "tags" leaves bit 9 set, so mask0 is 0xfffffa00 and this
            // branch runs; the constructor uses the declared default for tags and takes the other
            // ten values as given, and the final null fills the DefaultConstructorMarker
            // parameter.
            localConstructor.newInstance(
                quoteId,
                content,
                bookmark,
                lastSeen,
                lastSeenDate,
                author,
                appName,
                isPinned,
                origin,
                tags,
                todayModel,
                mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuoteUiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven names are written in options order; unless the writer is set to serialize
        // nulls, Moshi drops a name whose value is written as null, so null content, lastSeen,
        // lastSeenDate, appName or todayModel may not appear in the output.
        writer.beginObject()
        writer.name("quoteId")
        quoteIdAdapter.toJson(writer, value_.quoteId)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.name("bookmark")
        bookmarkAdapter.toJson(writer, value_.bookmark)
        writer.name("lastSeen")
        lastSeenAdapter.toJson(writer, value_.lastSeen)
        writer.name("lastSeenDate")
        contentAdapter.toJson(writer, value_.lastSeenDate)
        writer.name("author")
        authorAdapter.toJson(writer, value_.author)
        writer.name("appName")
        contentAdapter.toJson(writer, value_.appName)
        writer.name("isPinned")
        bookmarkAdapter.toJson(writer, value_.isPinned)
        writer.name("origin")
        originAdapter.toJson(writer, value_.origin)
        writer.name("tags")
        tagsAdapter.toJson(writer, value_.tags)
        writer.name("todayModel")
        todayModelAdapter.toJson(writer, value_.todayModel)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(QuoteUiModel)"
    }
}
