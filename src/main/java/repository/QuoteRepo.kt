/*
 * Reads quotes from the database and orders them for display: unseen quotes first, then seen ones,
 * optionally kept only for authors marked chosen. getQuotes does this work, and the other quote
 * readers build on it: getRandom maps one pick and its author into a UI model, and
 * getQuotesStartingWith moves one id to the front. When no quote is unseen, getQuotes calls
 * deleteQuotesByFilter and reloads, so simply reading can trigger that DAO call. Bookmark restore
 * passes backed-up ids to the quote DAO.
 */
package repository

import app.dialogs.QuoteMapper
import rocks.tommylee.apps.dailystoicism.database.AppDB
import rocks.tommylee.apps.dailystoicism.database.Author
import rocks.tommylee.apps.dailystoicism.database.Quote
import rocks.tommylee.apps.dailystoicism.repository.backup.BackupBookmarkModel
import rocks.tommylee.apps.alsano.model.QuoteUiModel

class QuoteRepo(
    val db: AppDB,
) {

    /**
     * Loads quotes without the chosen-author filter, so quotes by unchosen authors are still found
     * here.
     */
    suspend fun getQuotesByAuthorId(authorId: Int): List<Quote> =
        getQuotes(false).filter { it.authorId == authorId }

    suspend fun filterByFeaturedAuthors(quotes: List<Quote>): List<Quote> {
        // isChosen is an Int flag and only the value 1 counts; with no chosen author every quote
        // is dropped and the result is empty.
        val authors = db.authorDao().getAuthors().filter { it.isChosen == 1 }
        val authorIds = ArrayList(authors.map { it.id })
        // Keeps the input order of the quotes that pass.
        return quotes.filter { authorIds.contains(it.authorId) }
    }

    /**
     * With hasFeatured true only chosen authors' quotes remain; for example a DAO list of A
     * unseen, B seen, C unseen yields A, C, B.
     */
    suspend fun getQuotes(hasFeatured: Boolean = true): List<Quote> {
        val result = mutableListOf<Quote>()
        val quotes = db.quoteDao().deleteQuotes()
        val unseenQuotes = mutableListOf<Quote>()
        val seenList = mutableListOf<Quote>()

        quotes.forEach { quote ->
            if (quote.lastSeen) {
                seenList.add(quote)
            } else {
                unseenQuotes.add(quote)
            }
        }

        // Unseen quotes come first; when there are none, deleteQuotesByFilter runs and the quotes are loaded again
        when {
            unseenQuotes.isEmpty() -> {
                db.quoteDao().deleteQuotesByFilter()
                when {
                    hasFeatured -> {
                        // This list is fetched again after deleteQuotesByFilter instead of reusing
                        // quotes, and it is not split into seen and unseen.
                        val filteredQuotes = filterByFeaturedAuthors(db.quoteDao().deleteQuotes())
                        result.addAll(filteredQuotes)
                    }

                    else -> {
                        result.addAll(db.quoteDao().deleteQuotes())
                    }
                }
            }

            hasFeatured -> {
                result.addAll(filterByFeaturedAuthors(unseenQuotes.toList()))
                // Filtering each group on its own keeps all unseen quotes ahead of the seen ones.
                result.addAll(filterByFeaturedAuthors(seenList.toList()))
            }

            else -> {
                result.addAll(unseenQuotes.toList())
                result.addAll(seenList.toList())
            }
        }
        return result
    }

    /**
     * random() throws NoSuchElementException when both lists are empty; the author is then looked
     * up by the picked quote's authorId.
     */
    suspend fun getRandom(): QuoteUiModel {
        // Falls back to quotes of every author when no chosen author has a quote.
        val qt = getQuotes(true).ifEmpty { getQuotes(false) }.random()
        val author: Author = db.authorDao().getAuthorById(qt.authorId)
        return QuoteMapper.toQuoteUiModel(qt, author)
    }

    /**
     * Example: chosen-author ids 3, 5, 7 with id 5 give 5, 3, 7; an absent id or an unchosen
     * author's quote leaves the getQuotes order unchanged.
     */
    suspend fun getQuotesStartingWith(id: Int): List<Quote> {
        val allQuotes = ArrayList(getQuotes(true))
        val f = allQuotes.firstOrNull { it.id == id }
        val s = ArrayList(allQuotes.filter { it.id != id })
        if (f != null) {
            s.add(0, f)
        }
        return s
    }

    suspend fun deleteQuote(id: Int) = db.quoteDao().deleteQuoteById(id)

    /**
     * Delegates to deleteQuote with the same id.
     */
    suspend fun unbookmarkQuote(id: Int) = deleteQuote(id)

    suspend fun restoreBookmark(backupBookmarks: List<BackupBookmarkModel>) {
        // Returns before any DAO call, so insertQuotes runs only when there is something to
        // restore.
        if (backupBookmarks.isEmpty()) return
        db.quoteDao().insertQuotes()
        // Only each backup's id is passed on to insertQuoteList.
        val bookmarks = ArrayList(backupBookmarks.map { it.bookmarkId })
        db.quoteDao().insertQuoteList(bookmarks)
    }
}

/** The backed-up quote's id, under the name restoreBookmark reads. */
private val BackupBookmarkModel.bookmarkId: Int get() = id
