package dao

import com.android.billingclient.api.Purchase

/**
 * The local cache of verified purchases (table purchase_table; each row holds a purchase's JSON).
 * The billing database hands it out as entitlementDao().
 */
interface SkuDetailsDao {
    fun getPurchases(): List<Purchase>

    fun insert(vararg purchases: Purchase)

    fun delete(purchase: Purchase)
}
