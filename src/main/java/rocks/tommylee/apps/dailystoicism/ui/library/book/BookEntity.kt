/*
 * A mutable book row holding a title, a type code that defaults to NORMAL_TYPE, and optional info.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.book

import app.book.BookInfoEntity

data class BookEntity(
        @JvmField
        var title: String = "",
        @JvmField
        var type: Int = NORMAL_TYPE,
        @JvmField
        var info: BookInfoEntity? = null
) {
    companion object {
        const val NORMAL_TYPE = 1
    }
}
