/*
 * Builds the list shown for the selected book: a header entry of type 1 with title and author
 * details, then one type 2 entry per chapter, published to the view model's books.
 */
package app.book

import app.book.LibraryViewModel as BookViewModel
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.library.book.BookEntity
import rocks.tommylee.apps.dailystoicism.ui.library.data.BookCollection

class ChapterListLoader(private val collection: BookCollection, private val viewModel: BookViewModel) {
    suspend operator fun invoke() {

        // With no book whose id matches selectedIndex, only a header with empty strings is
        // produced.
        val book = collection.collections.firstOrNull { it != null && it.id == viewModel.selectedIndex }

        val books = arrayListOf<BookEntity>()
        book?.chapters?.forEach { books.add(BookEntity(title = it.title, type = 2)) }

        // The book's header entry goes first, before its chapters
        books.add(
            0, BookEntity(
                title = book?.title ?: "", type = 1, info = BookInfoEntity(
                    R.drawable.seneca,
                    book?.author ?: "",
                    book?.translator ?: "",
                    book?.source ?: ""
                )
            )
        )
        viewModel.books.value = books
    }
}
