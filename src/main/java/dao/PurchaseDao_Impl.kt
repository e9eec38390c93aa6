/*
 * Implements the entitlement DAO on the same SQL helpers; isEntitled reads only the row with id 1.
 */
package dao

import androidx.room.RoomDatabase
import entities.PurchaseEntity

class PurchaseDao_Impl(private val db: RoomDatabase) : PurchaseDao {
    override fun insert(entitlement: PurchaseEntity) {
        db.write("INSERT OR REPLACE INTO stoic_ads_free (entitled, id) VALUES (?, ?)" to arrayOf(entitlement.entitled, entitlement.id))
    }

    override fun isEntitled(): Boolean =
        db.read("SELECT entitled FROM stoic_ads_free WHERE id = ?", 1) { it.getInt(0) != 0 }.firstOrNull() ?: false

    override fun addDonationLevel(quantity: Int) {
        // Insert-or-ignore first creates the single donation row at level 0, so a first call with
        // 3 leaves the level at 3.
        db.write(
            "INSERT OR IGNORE INTO donation (level, id) VALUES (0, 1)" to emptyArray(),
            "UPDATE donation SET level = level + ? WHERE id = 1" to arrayOf(quantity),
        )
    }
}
