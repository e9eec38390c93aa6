/*
 * Declares the Room database of billing data: three DAO getters, a clear-all over its four tables,
 * and a builder for the file purchase_db.
 */
package rocks.tommylee.apps.dailystoicism.data.billing

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.AdsFreeDao
import dao.PurchaseDao
import dao.SkuDetailsDao

/**
 * The billing cache (LocalBillingDatabase_Impl): products offered, verified purchases and the
 * entitlements they granted.
 */
abstract class LocalBillingDatabase : RoomDatabase() {
    abstract fun entitlementDao(): SkuDetailsDao

    abstract fun purchaseDao(): PurchaseDao

    abstract fun subscriptionDao(): AdsFreeDao

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        runInTransaction {
            // All four deletes run in one transaction, so a failing DELETE leaves every table as
            // it was.
            listOf("AugmentedSkuDetails", "purchase_table", "donation", "stoic_ads_free").forEach { db.execSQL("DELETE FROM `$it`") }
        }
    }

    companion object {
        private const val DATABASE_NAME = "purchase_db"

        /**
         * The application context keeps no activity alive. A schema version change without a
         * migration drops and recreates the tables, so cached billing rows are lost.
         */
        fun build(context: Context): LocalBillingDatabase =
            Room.databaseBuilder(context.applicationContext, LocalBillingDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
    }
}
