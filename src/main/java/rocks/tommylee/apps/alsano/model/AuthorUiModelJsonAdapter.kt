package rocks.tommylee.apps.alsano.model

import ce.l_2
import ce.o_2
import ce.s_2
import ce.v_2

import de.b_2

import java.lang.reflect.Constructor

/**
 * Reads and writes all eleven AuthorUiModel fields under the JSON names listed in options.
 */
class AuthorUiModelJsonAdapter(moshi: v_2) : l_2<AuthorUiModel>() {
    /**
     * Names must stay in the same order as the when branches in a(), because branch 0 is "id",
     * branch 10 is "isChosen", and so on. Reordering one list without the other puts values in the
     * wrong fields.
     */
    private val options: o_2.a_2 =
        o_2.a_2.a("id", "name", "profession", "photoId", "summary", "yearBorn",
            "yearDead", "yearBornDead", "wikiUrl", "photoCreditSource", "isChosen")

    private val intAdapter: l_2<Int> = moshi.c(Int::class.javaPrimitiveType!!,
        emptySet(), "id")
    private val stringAdapter: l_2<String> = moshi.c(String::class.java, emptySet(), "name")
    private val booleanAdapter: l_2<Boolean> = moshi.c(Boolean::class.javaPrimitiveType!!, emptySet(),
        "isChosen")

    /**
     * The reflective constructor lookup is cached. Two threads may both look it up and both store
     * an equivalent result, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<AuthorUiModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AuthorUiModel)"

    override fun a(reader: o_2): AuthorUiModel {
        reader.b()
        // These starting values are placeholders. When a field is absent, its bit stays set and
        // the constructor default replaces the placeholder, so id still ends up as -1.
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
        // Bit n stands for field n in options. It starts set, and reading that field clears it.
        var mask=-1
        while (reader.l()) {
            when (reader.V(options)) {
                -1 -> {
                    reader.X()
                    reader.e0()
                }

                0 -> {
                    // A JSON null for any field throws here instead of falling back to the
                    // default.
                    id = intAdapter.a(reader) ?:
                            throw b_2.j("id", "id", reader)
                    mask=mask and 0x1.inv()
                }

                1 -> {
                    name = stringAdapter.a(reader) ?:
                            throw b_2.j("name", "name", reader)
                    mask=mask and 0x2.inv()
                }

                2->{
                    profession = stringAdapter.a(reader) ?:
                        throw b_2.j("profession", "profession", reader)
                    mask=mask and 0x4.inv()
                }

                3->{
                    photoId = intAdapter.a(reader) ?:
                        throw b_2.j("photoId", "photoId", reader)
                    mask=mask and 0x8.inv()
                }
                4->{
                    summary = stringAdapter.a(reader) ?:
                        throw b_2.j("summary", "summary", reader)
                    mask=mask and 0x10.inv()
                }
                5->{
                    yearBorn = stringAdapter.a(reader) ?:
                        throw b_2.j("yearBorn", "yearBorn", reader)
                    mask=mask and 0x20.inv()
                }
                6->{
                    yearDead = stringAdapter.a(reader) ?:
                        throw b_2.j("yearDead", "yearDead", reader)
                    mask=mask and 0x40.inv()
                }
                7->{
                    yearBornDead = stringAdapter.a(reader) ?:
                        throw b_2.j("yearBornDead", "yearBornDead", reader)
                    mask=mask and 0x80.inv()
                }
                8->{
                    wikiUrl = stringAdapter.a(reader) ?:
                        throw b_2.j("wikiUrl", "wikiUrl", reader)
                    mask=mask and 0x100.inv()
                }
                9->{
                    photoCreditSource = stringAdapter.a(reader) ?:
                        throw b_2.j("photoCreditSource", "photoCreditSource", reader)
                    mask=mask and 0x200.inv()
                }
                10->{
                    isChosen = booleanAdapter.a(reader) ?:
                        throw b_2.j("isChosen", "isChosen", reader)
                    mask=mask and 0x400.inv()
                }
            }
        }
        reader.j()
        // The value 0xfffff800 means bits 0 to 10 are all cleared, so every field was present and
        // the primary constructor can take every value directly.
        if(mask==0xfffff800.toInt()){
            return AuthorUiModel(
                id!!, name as String, profession as String, photoId!!, summary as String, yearBorn as String,
                yearDead as String, yearBornDead as String, wikiUrl as String, photoCreditSource as String,
                isChosen!!
            )
        } else {
            // Some field was missing, so this uses Kotlin's synthetic defaults constructor. It
            // takes the eleven values, then the Int mask, then a trailing marker passed as null.
            // Any parameter whose bit is still set gets its declared default. For example, if only
            // "name" is present, mask = -1 & ~0x2, so name comes from JSON and the other ten use
            // their defaults.
            val localConstructor: Constructor<AuthorUiModel> =
                this.constructorRef ?:
            AuthorUiModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType!!,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!, b_2.c)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(id, name, profession, photoId, summary,
                yearBorn, yearDead, yearBornDead, wikiUrl, photoCreditSource, isChosen, mask, null)
        }
    }

    override fun f(writer: s_2, value_: AuthorUiModel?) {
        // A null value cannot be written by this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is always written, in the same order as options.
        writer.b()
        writer.u("id")
        intAdapter.f(writer, value_.id)
        writer.u("name")
        stringAdapter.f(writer, value_.name)
        writer.u("profession")
        stringAdapter.f(writer, value_.profession)
        writer.u("photoId")
        intAdapter.f(writer, value_.photoId)
        writer.u("summary")
        stringAdapter.f(writer, value_.summary)
        writer.u("yearBorn")
        stringAdapter.f(writer, value_.yearBorn)
        writer.u("yearDead")
        stringAdapter.f(writer, value_.yearDead)
        writer.u("yearBornDead")
        stringAdapter.f(writer, value_.yearBornDead)
        writer.u("wikiUrl")
        stringAdapter.f(writer, value_.wikiUrl)
        writer.u("photoCreditSource")
        stringAdapter.f(writer, value_.photoCreditSource)
        writer.u("isChosen")
        booleanAdapter.f(writer, value_.isChosen)
        writer.l()
    }
}
