package runtime

/**
 * The Kotlin parameter checks that the library screens' Java classes call under this name, with
 * the name of the checked value first.
 */
object Intrinsics {
    @JvmStatic
    fun checkNotNullParameter(name: String, value: Any?) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    @JvmStatic
    fun checkNotNullExpressionValue(expression: String, value: Any?) {
        if (value == null) throw NullPointerException("$expression must not be null")
    }

    /** The short name some callers use for [checkNotNullParameter]. */
    @JvmStatic
    fun f(name: String, value: Any?) = checkNotNullParameter(name, value)

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
