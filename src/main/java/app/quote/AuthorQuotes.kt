package app.quote

import android.content.Context
import android.content.Intent
import rocks.tommylee.apps.alsano.model.AuthorUiModel
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity
import state.TransporterType
import state.UiState

/**
 * Opens the quote viewer on [author]'s quotes (the author sheet's quote button; body of
 * AuthorOpenAction / AuthorQuoteLauncher): the transported quote carries only the author.
 */
fun openAuthorQuotes(context: Context, author: AuthorUiModel) {
    val state = UiState(QuoteUiModel(author = author), 0, TransporterType.BY_AUTHOR)
    context.startActivity(Intent(context, QuoteViewActivity::class.java).putExtra("BUNDLE_QUOTE_TRANSPORTER", state))
}
