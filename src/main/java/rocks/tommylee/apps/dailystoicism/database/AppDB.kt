package rocks.tommylee.apps.dailystoicism.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.dao.AuthorDao
import app.dao.QuoteDao
import app.dao.StorageDao

/**
 * The quotes database, version 2, opened from the prepackaged asset databases/thestoic.db.
 * AppDB_Impl holds its schema and DAOs.
 */
abstract class AppDB : RoomDatabase() {
    abstract fun quoteDao(): QuoteDao
    abstract fun authorDao(): AuthorDao
    abstract fun storageDao(): StorageDao

    companion object {
        @JvmField
        @Volatile
        var instance: AppDB? = null

        /** Version 2 added the featured-author flag. */
        @JvmField
        val migration: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE `Author` ADD COLUMN `is_chosen` INTEGER NOT NULL DEFAULT 1")
            }
        }
    }
}
