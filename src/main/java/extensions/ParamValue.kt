package extensions

/**
 * A value as an analytics parameter: its text, cut to the 100 characters an event parameter may hold.
 */
fun toParamValue(value: Any?): String = value.toString().take(100)
