package analytics

/**
 * Parameter lists for AnalyticEvent.logEvent.
 */
object AnalyticsParams {
    /** No parameters: the event name alone. */
    @JvmField
    val DEFAULT: List<Pair<String, String>> = emptyList()
}
