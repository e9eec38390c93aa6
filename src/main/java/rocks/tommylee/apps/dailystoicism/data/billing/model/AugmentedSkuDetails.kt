package rocks.tommylee.apps.dailystoicism.data.billing.model

/**
 * A product the store offers, cached in the billing database (table AugmentedSkuDetails), with
 * whether it can be bought now.
 */
data class AugmentedSkuDetails(
    val canPurchase: Boolean,
    val sku: String,
    val type: String?,
    val title: String?,
    val description: String?,
    val price: String?,
    val priceAmountMicros: Long?,
    val originalJson: String?,
)
