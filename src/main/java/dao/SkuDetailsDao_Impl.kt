/*
 * Keeps billing purchases in purchase_table as each purchase's original JSON, returns them in id
 * order, and deletes a row only when its stored JSON matches exactly.
 */
package dao

import androidx.room.RoomDatabase
import com.android.billingclient.api.Purchase

class SkuDetailsDao_Impl(private val db: RoomDatabase) : SkuDetailsDao {
    /**
     * Each purchase rebuilt from the data column gets an empty signature.
     */
    override fun getPurchases(): List<Purchase> =
        db.read("SELECT data FROM purchase_table ORDER BY id") { Purchase(it.getString(0), "") }

    override fun insert(vararg purchases: Purchase) {
        db.write(*purchases.map { "INSERT INTO purchase_table (data) VALUES (?)" to arrayOf<Any?>(it.originalJson) }.toTypedArray())
    }

    override fun delete(purchase: Purchase) {
        db.write("DELETE FROM purchase_table WHERE data = ?" to arrayOf(purchase.originalJson))
    }
}
