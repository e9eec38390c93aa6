package state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rocks.tommylee.apps.alsano.model.QuoteUiModel

/**
 * What the quote viewer opens (the extra BUNDLE_QUOTE_TRANSPORTER): the list [type], the quote it
 * starts from (or whose author it shows), the page to open and, for search results, the query.
 */
@Parcelize
data class UiState @JvmOverloads constructor(
    @JvmField val quote: QuoteUiModel? = null,
    @JvmField val position: Int = 0,
    @JvmField val type: TransporterType = TransporterType.ALL,
    @JvmField val query: String? = null
) : Parcelable
