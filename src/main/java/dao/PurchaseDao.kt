package dao

import entities.PurchaseEntity

/**
 * The entitlements: the ads-free flag (table stoic_ads_free) and the donation level (table
 * donation). The billing database hands it out as purchaseDao().
 */
interface PurchaseDao {
    fun insert(entitlement: PurchaseEntity)

    /** Whether the ads-free entitlement is held; false while no row exists. */
    fun isEntitled(): Boolean

    fun addDonationLevel(quantity: Int)
}
