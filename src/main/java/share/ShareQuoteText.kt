package share

import android.content.Context
import android.content.Intent
import extensions.fromHtml
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import rocks.tommylee.apps.dailystoicism.R

/**
 * Shares [quote] as plain text (the quote, its author and where the app is found) through the
 * system share sheet. Nothing happens without a context or a quote.
 */
fun shareQuoteText(context: Context?, quote: QuoteUiModel?) {
    context ?: return
    quote ?: return
    val text = context.getString(
        R.string.share_content_template,
        quote.content.orEmpty().fromHtml(),
        quote.author.name,
        context.getString(R.string.share_the_stoic_url)
    )
    val sendIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_chooser_title)))
}
