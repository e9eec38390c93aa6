package dao

import com.android.billingclient.api.SkuDetails
import rocks.tommylee.apps.dailystoicism.data.billing.model.AugmentedSkuDetails

/**
 * The products the store offers (table AugmentedSkuDetails) and the entitlement that buying one
 * grants. The billing database hands it out as subscriptionDao().
 */
interface AdsFreeDao {
    /** Caches a product; a product already cached keeps whether it can be bought. */
    fun insert(skuDetails: SkuDetails)

    /** Sets whether [sku]'s entitlement is held; a held product can no longer be bought. */
    fun updateEntitlement(sku: String, entitled: Boolean)

    fun getSkuDetails(): List<AugmentedSkuDetails>
}
