package state

import rocks.tommylee.apps.alsano.model.QuoteUiModel

/** The kind of list a [UiResult] holds. */
enum class ResultType {
    /** The whole collection (all quotes). */
    NORMAL,

    /** A part of it: an author's quotes, bookmarks, search results, today's quote. */
    FILTERED
}

/** A list the quote viewer shows; Java readers take it as [quotes]. */
data class UiResult<T : List<QuoteUiModel>>(
    @JvmField val data: T,
    @JvmField val type: ResultType = ResultType.FILTERED
) {
    @JvmField
    val quotes: List<QuoteUiModel> = data
}
