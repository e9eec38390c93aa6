package repository

import app.dialogs.QuoteMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import rocks.tommylee.apps.dailystoicism.database.Quote

/** The bookmarked quotes as UI models, each with its author, again on every change. */
fun QuoteUiModelFlow(quotes: Flow<List<Quote>>, quoteRepo: QuoteRepo): Flow<List<QuoteUiModel>> =
    quotes.map { QuoteMapper.mapQuotes(it, quoteRepo.db.authorDao().getAuthors()) }
