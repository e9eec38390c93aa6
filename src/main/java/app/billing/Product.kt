package app.billing

import com.android.billingclient.api.SkuDetails
import uk.UpgradeState

/**
 * The "ads_free" product while it is not owned. [productId] is null when the store did not offer
 * the product (no product details were returned), which sends the upgrade screen to its Play
 * services check instead of a purchase.
 */
class Product(@JvmField val productId: String?, @JvmField val skuDetails: SkuDetails?) : UpgradeState()
