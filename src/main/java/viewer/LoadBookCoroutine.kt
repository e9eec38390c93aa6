package viewer

import app.ui.model.BookReaderUiModel
import app.ui.model.PauseBookUiModel

internal fun ReadViewerViewModel.loadBookCoroutine(bookId: Int) {
  val bookList = with(bookRepository) {
    // An unknown bookId or a missing collection gives an empty item list.
    bookCollection.value?.collections?.firstOrNull {
      it?.id == bookId
    }?.chapters.orEmpty()
  }

  val bookReaderItems = bookList.map { BookReaderUiModel(it) }

  // A pause page is placed before every third chapter
  items.value = bookReaderItems.flatMapIndexed { i, b ->
    if (i != 0 && (i % 3 == 0)) {
      // Seven chapters become c0 c1 c2 pause c3 c4 c5 pause c6.
      listOf(PauseBookUiModel(true), b)
    } else listOf(b)
  }
}

/** The reader page of a book's chapter: its index plus the pause pages placed before it. */
fun pageOfChapter(chapter: Int): Int = chapter + chapter / 3
