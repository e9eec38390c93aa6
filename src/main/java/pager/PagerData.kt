package pager

import rocks.tommylee.apps.alsano.model.QuoteUiModel

/**
 * How the home pager shows its items; the home feed uses NORMAL.
 */
enum class PagerMode { NORMAL }

/**
 * The pages of the home pager, in order, and how they are shown.
 */
data class PagerData(
    val items: List<PagerItem>,
    val mode: PagerMode,
)

/**
 * One page of the home pager: a quote, or a header (pause) page that carries no quote.
 */
data class PagerItem(
    @JvmField val isHeader: Boolean,
    @JvmField val quote: QuoteUiModel?,
)
