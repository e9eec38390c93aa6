/*
 * Converts author objects to and from JSON objects with Moshi, one key per constructor parameter.
 * Reading walks the object's keys and matches each against a fixed option list. It decodes the
 * value with a shared int, string or boolean adapter and clears that key's bit in a mask. When all
 * eleven keys appeared, it calls the constructor directly. Otherwise it calls Kotlin's defaults
 * constructor, which is found once by reflection and cached, so absent keys take their declared
 * defaults. Writing emits all eleven keys in a fixed order.
 */
package rocks.tommylee.apps.alsano.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AuthorUiModelJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorUiModel>() {
    /**
     * Key positions here are the numbers selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "profession", "photoId", "summary", "yearBorn",
            "yearDead", "yearBornDead", "wikiUrl", "photoCreditSource", "isChosen")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
        "isChosen")

    /**
     * Cached reflective lookup. It is volatile so a value stored by one thread is seen by others;
     * a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AuthorUiModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AuthorUiModel)"

    override fun fromJson(reader: JsonReader): AuthorUiModel {
        reader.beginObject()
        // These starting values stand in for keys that never appear. The constructor ignores them
        // for any slot whose mask bit stays set.
        var id: Int? = 0
        var name: String? = null
        var profession: String? = null
        var photoId: Int? = 0
        var summary: String? = null
        var yearBorn: String? = null
        var yearDead: String? = null
        var yearBornDead: String? = null
        var wikiUrl: String? = null
        var photoCreditSource: String? = null
        var isChosen: Boolean? = false
        // Bit n stands for parameter n. All bits start set, and each key that is read clears its
        // own bit.
        var mask=-1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is an error rather than a request for the default.
                    id = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                    mask=mask and 0x1.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                    mask=mask and 0x2.inv()
                }

                2->{
                    profession = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("profession", "profession", reader)
                    mask=mask and 0x4.inv()
                }

                3->{
                    photoId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("photoId", "photoId", reader)
                    mask=mask and 0x8.inv()
                }
                4->{
                    summary = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("summary", "summary", reader)
                    mask=mask and 0x10.inv()
                }
                5->{
                    yearBorn = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("yearBorn", "yearBorn", reader)
                    mask=mask and 0x20.inv()
                }
                6->{
                    yearDead = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("yearDead", "yearDead", reader)
                    mask=mask and 0x40.inv()
                }
                7->{
                    yearBornDead = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("yearBornDead", "yearBornDead", reader)
                    mask=mask and 0x80.inv()
                }
                8->{
                    wikiUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("wikiUrl", "wikiUrl", reader)
                    mask=mask and 0x100.inv()
                }
                9->{
                    photoCreditSource = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("photoCreditSource", "photoCreditSource", reader)
                    mask=mask and 0x200.inv()
                }
                10->{
                    isChosen = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isChosen", "isChosen", reader)
                    mask=mask and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // Only the low eleven bits can be cleared, so when every key is present the mask is
        // 0xfffff800. If only id is missing, bit 0 stays set, giving 0xfffff801, and the defaults
        // path runs.
        if(mask==0xfffff800.toInt()){
            return AuthorUiModel(
                id!!, name as String, profession as String, photoId!!, summary as String, yearBorn as String,
                yearDead as String, yearBornDead as String, wikiUrl as String, photoCreditSource as String,
                isChosen!!
            )
        } else {
            // The defaults constructor takes the eleven values, then the mask and a marker
            // argument. The first call finds and stores it, and later calls reuse it.
            val localConstructor: Constructor<AuthorUiModel> =
                this.constructorRef ?:
            AuthorUiModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType!!,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // With mask 0xfffff801, the placeholder 0 passed for id is dropped and id gets its
            // default of -1. The trailing null fills the marker slot.
            return localConstructor.newInstance(id, name, profession, photoId, summary,
                yearBorn, yearDead, yearBornDead, wikiUrl, photoCreditSource, isChosen, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthorUiModel?) {
        // Null is rejected. A nullable form comes from wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is written, including fields still at their defaults, so the output always
        // holds all eleven keys.
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("profession")
        stringAdapter.toJson(writer, value_.profession)
        writer.name("photoId")
        intAdapter.toJson(writer, value_.photoId)
        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)
        writer.name("yearBorn")
        stringAdapter.toJson(writer, value_.yearBorn)
        writer.name("yearDead")
        stringAdapter.toJson(writer, value_.yearDead)
        writer.name("yearBornDead")
        stringAdapter.toJson(writer, value_.yearBornDead)
        writer.name("wikiUrl")
        stringAdapter.toJson(writer, value_.wikiUrl)
        writer.name("photoCreditSource")
        stringAdapter.toJson(writer, value_.photoCreditSource)
        writer.name("isChosen")
        booleanAdapter.toJson(writer, value_.isChosen)
        writer.endObject()
    }
}
