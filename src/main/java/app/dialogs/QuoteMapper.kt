/*
 * Converts database author and quote rows into UI models, and saves lists of UI quotes as JSON
 * rows in storage. mapQuotes pairs each quote with its author by id and hands each pair to
 * toQuoteUiModel, which builds the nested author through toAuthorUiModel. saveQuotesToStorage
 * serializes a list with Moshi and stamps it with the current local time. It then updates the row
 * already stored under the key, or inserts a new one.
 */
package app.dialogs

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import extensions.fromHtml
import java.time.LocalDateTime
import repository.StorageRepo
import rocks.tommylee.apps.dailystoicism.database.Author
import rocks.tommylee.apps.dailystoicism.database.Quote
import rocks.tommylee.apps.dailystoicism.database.Storage
import rocks.tommylee.apps.alsano.model.AuthorUiModel
import rocks.tommylee.apps.alsano.model.QuoteUiModel

object QuoteMapper {

    // Mapping authors from DB to UI
    fun toAuthorUiModel(author: Author): AuthorUiModel{
        // Null text fields become empty strings and a null pic falls back to photo id 1; isChosen
        // is kept as an integer, and only the value 1 maps to true.
        return AuthorUiModel(
            id = author.id,
            name = author.name ?: "",
            profession = author.profession ?: "",
            photoId = author.pic?.toInt() ?: 1,
            summary = author.summary ?: "",
            yearDead = author.yearDied ?: "",
            yearBorn = author.yearBorn ?: "",
            wikiUrl = author.wikiUrl ?: "",
            photoCreditSource = author.photoSource ?: "",
            isChosen = author.isChosen == 1)
    }

    /**
     * Gives exactly the result of mapQuotes.
     */
    fun toUiModels(quotes: List<Quote>?, authors: List<Author>?) = mapQuotes(quotes, authors)

    // Mapping quotes from DB to UI
    fun mapQuotes(quotes: List<Quote>?, authors: List<Author>?): List<QuoteUiModel> {
        // If either list is null or empty the result is empty, so quotes with no author list yield
        // nothing.
        if (!quotes.isNullOrEmpty() && !authors.isNullOrEmpty()) {
            val uiList = mutableListOf<QuoteUiModel>()
            for (quote in quotes){
                // Each quote scans the whole author list, and the first matching id wins. An
                // unmatched quote is kept as a default model rather than dropped, so 3 quotes with
                // one unknown authorId give 3 entries, one of them default.
                val authorNode = authors.find { quote.authorId == it.id }
                val quoteUiModel = QuoteMapper.toQuoteUiModel(quote, authorNode)
                uiList.add(quoteUiModel)
            }
            return uiList
        }
        return emptyList()
    }

    // Transforming a single quote data from DB to UI model
    fun toQuoteUiModel(
        quote: Quote?,
        author: Author?
    ): QuoteUiModel {
        // If either argument is null, the result is a default-constructed model.
        return if (quote != null && author != null) {
            // The content is passed through fromHtml, and appName is always the fixed text shown.
            QuoteUiModel(
                quoteId = quote.id,
                content = quote.content.fromHtml(),
                bookmark = quote.isFavorite,
                lastSeen = quote.lastSeen,
                lastSeenDate = quote.lastSeenDate,
                author = QuoteMapper.toAuthorUiModel(author),
                appName = "The Stoic"
            )
        } else {
            QuoteUiModel()
        }
    }

    // Serializes the quotes to JSON and stores them under the given key
    suspend fun saveQuotesToStorage(repo: StorageRepo, quotes: ArrayList<QuoteUiModel>, key: String) {
        // Look up the existing entry for this key
        val storage = repo.getRow(key)
        // guard statement
        if (quotes.isEmpty()) return

        val moshi = Moshi.Builder().build()
        // The runtime type is a List of QuoteUiModel, so the adapter writes a JSON array of quote
        // objects.
        val type = Types.newParameterizedType(MutableList::class.java, QuoteUiModel::class.java)
        val jsonAdapter = moshi.adapter<List<QuoteUiModel>?>(type)

        val quotesJson = jsonAdapter.toJson(quotes)
        // LocalDateTime.toString gives local date-time text with no zone or offset.
        val timestamp = LocalDateTime.now().toString()

        // insert runs when no row exists, and also whenever this let block's value, the result of
        // repo.update, is null.
        storage?.let {
            it.value = quotesJson
            it.timestamp = timestamp

            repo.update(it)
        } ?: repo.insert(
            // inserts a new entry when none exists for the key yet
            Storage(
                key = key,
                value = quotesJson,
                timestamp = timestamp
            )
        )
    }
}
