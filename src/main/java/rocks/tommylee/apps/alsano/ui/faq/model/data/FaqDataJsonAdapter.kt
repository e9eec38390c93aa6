package rocks.tommylee.apps.alsano.ui.faq.model.data

import ce.l_2
import ce.o_2
import ce.s_2
import ce.v_2
import ce.y_2
import de.b_2
import java.lang.reflect.Constructor

class FaqDataJsonAdapter(
    moshi: v_2
) : l_2<FaqData>() {
    private val options: o_2.a_2 = o_2.a_2.a("version", "faq")

    private val stringAdapter: l_2<String> = moshi.c(
        String::class.java, emptySet(), "version"
    )

    private val listAdapter: l_2<List<CategoryData>> =
        moshi.c(
            y_2.d(
                List::class.java,
                CategoryData::class.java
            ), emptySet(), "faq"
        )

    @Volatile
    private var constructorRef: Constructor<FaqData>? = null

    override fun a(reader: o_2): FaqData {
        reader.b()

        // Starts with all bits set; bit 0 clears when "version" is read, bit 1 when "faq" is read.
        var mask0 = -1
        var version: String? = null
        var faq: List<CategoryData>? = null
        while (reader.l()) {
            when (reader.V(options)) {
                -1 -> {
                    reader.X()
                    reader.e0()
                }

                0 -> {
                    version =
                        stringAdapter.a(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    faq = listAdapter.a(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.j()
        // -4 means both bits are cleared, so both keys were seen. Example: only "version" seen
        // gives -2 and takes the else path, where faq gets its default.
        return if (mask0 == -4) {
            FaqData(
                version = version!!, faq = faq!!
            )
        } else {
            // The default-argument constructor is looked up once and cached; a race only repeats
            // the lookup.
            val localConstructor: Constructor<FaqData> = constructorRef ?: FaqData::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                b_2.c
            ).also { constructorRef = it }
            // The mask says which arguments take their defaults; the trailing null fills the last
            // parameter.
            localConstructor.newInstance(
                version, faq, mask0, null
            )
        }
    }

    override fun f(writer: s_2, value: FaqData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.u("version")
        stringAdapter.f(writer, value.version)
        writer.u("faq")
        listAdapter.f(writer, value.faq)
        writer.l()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FaqData)"
}
