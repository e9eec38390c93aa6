package library

/**
 * A page of the reader: a chapter, a poem (type 2) or a pause page.
 */
abstract class LibraryItemUiModel {
    open fun getType(): Int = 1

    fun itemType(): Int = getType()
}
