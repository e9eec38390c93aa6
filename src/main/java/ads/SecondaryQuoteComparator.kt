package ads

import rocks.tommylee.apps.alsano.model.QuoteUiModel

/** Orders quotes by the length of their text, shortest first. */
class SecondaryQuoteComparator : Comparator<QuoteUiModel> {
    override fun compare(a: QuoteUiModel, b: QuoteUiModel): Int =
        (a.content?.length ?: 0).compareTo(b.content?.length ?: 0)
}
