package state

/**
 * Which list the quote viewer loads. GetListCoroutine picks the list by ordinal, so the order of
 * the constants is fixed: 0 all quotes, 1 an author's quotes, 2 bookmarks, 3 all quotes from a
 * chosen one on, 4 the last search results, 5 today's quote.
 */
enum class TransporterType {
    ALL,
    BY_AUTHOR,
    BY_FAVOURITE,
    BY_SELECTED,
    BY_SEARCH,
    BY_TODAY
}
