package scroll

/** One scroll change of the full view's text: the new and the old scroll offsets. */
data class ScrollState(
    @JvmField val scrollX: Int,
    @JvmField val scrollY: Int,
    @JvmField val oldScrollX: Int,
    @JvmField val oldScrollY: Int
)
