/*
 * Implements the product and entitlement DAO with raw SQL through the write and read helpers; each
 * write call runs its statements as one transaction.
 */
package dao

import androidx.room.RoomDatabase
import com.android.billingclient.api.SkuDetails
import rocks.tommylee.apps.dailystoicism.data.billing.model.AugmentedSkuDetails

class AdsFreeDao_Impl(private val db: RoomDatabase) : AdsFreeDao {
    override fun insert(skuDetails: SkuDetails) {
        // Insert-or-ignore followed by update works as an upsert. A new sku starts with
        // canPurchase 1, while an existing row keeps its canPurchase and only takes the fresh
        // store fields.
        db.write(
            "INSERT OR IGNORE INTO AugmentedSkuDetails (canPurchase, sku) VALUES (1, ?)" to arrayOf(skuDetails.sku),
            "UPDATE AugmentedSkuDetails SET type = ?, title = ?, description = ?, price = ?, priceAmountMicros = ?, originalJson = ? WHERE sku = ?" to arrayOf(
                skuDetails.type, skuDetails.title, skuDetails.description, skuDetails.price,
                skuDetails.priceAmountMicros, skuDetails.originalJson, skuDetails.sku,
            ),
        )
    }

    override fun updateEntitlement(sku: String, entitled: Boolean) {
        // The entitlement row is always id 1, and canPurchase is stored negated: entitled true
        // writes canPurchase false, so the product is no longer offered.
        db.write(
            "INSERT OR REPLACE INTO stoic_ads_free (entitled, id) VALUES (?, 1)" to arrayOf(entitled),
            "UPDATE AugmentedSkuDetails SET canPurchase = ? WHERE sku = ?" to arrayOf(!entitled, sku),
        )
    }

    override fun getSkuDetails(): List<AugmentedSkuDetails> =
        db.read("SELECT canPurchase, sku, type, title, description, price, priceAmountMicros, originalJson FROM AugmentedSkuDetails ORDER BY priceAmountMicros") {
            AugmentedSkuDetails(
                it.getInt(0) != 0, it.getString(1), it.getString(2), it.getString(3), it.getString(4),
                it.getString(5), if (it.isNull(6)) null else it.getLong(6), it.getString(7),
            )
        }
}
