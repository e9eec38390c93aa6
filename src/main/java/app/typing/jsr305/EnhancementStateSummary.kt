/*
 * Turns a Java type enhancement state into a string array: first the level name of a, then the
 * level of b prefixed with "under-migration:" if b is set, then one "@key:level" entry for each
 * entry of map c.
 */
package app.typing.jsr305

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.utils.JavaTypeEnhancementState
import kotlin.reflect.jvm.internal.impl.utils.ReportLevel

internal class EnhancementStateSummary (val enhancementState: JavaTypeEnhancementState) : Lambda<Array<String>>(0), Function0<Array<String>> {
    override fun invoke(): Array<String> {
        val list: MutableList<String> = ArrayList<String>()
        list.add(enhancementState.a.v)

        val b: ReportLevel? = enhancementState.b
        if (b != null) {
            list.add("under-migration:" + b.v)
        }

        // Entries follow the map's own iteration order, and an empty map adds nothing; a key x
        // with level v yields "@x:v".
        for (entry in enhancementState.c.entries) {
            list.add(StringBuilder().append('@').append(entry.key).append(':').append(entry.value.v).toString())
        }

        return list.toTypedArray()
    }
}
