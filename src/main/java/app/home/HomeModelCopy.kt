package app.home

import rocks.tommylee.apps.alsano.model.QuoteUiModel

/**
 * HomeModel's data-class copy (HomeModel is a Java class here), under the names
 * UpdatePositionCoroutine passes; an argument left out keeps this model's value.
 */
fun HomeModel.copy(
    total: Int = this.total,
    currentQuote: QuoteUiModel? = current,
    position: Int = this.position,
    pageIndex: String = progress,
    isMenuVisible: Boolean = this.isMenuVisible,
    showBanishment: Boolean = this.showBanishment,
) = HomeModel(total, currentQuote, position, pageIndex, isMenuVisible, showBanishment)
