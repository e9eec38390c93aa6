package billing

/**
 * One product the store offers, as the donation list shows it. [originalJson] is the store's
 * product record, handed back to the store when the product is bought.
 */
data class SkuItem(
    val sku: String,
    val title: String?,
    val description: String?,
    val price: String?,
    val originalJson: String?,
)
