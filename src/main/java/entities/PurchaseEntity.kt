package entities

/**
 * A row of the billing database's entitlement table (stoic_ads_free): whether the entitlement is
 * held. There is one such entitlement, so its id is always 1.
 */
abstract class PurchaseEntity(@JvmField val entitled: Boolean) {
    @JvmField
    val id: Int = 1
}
