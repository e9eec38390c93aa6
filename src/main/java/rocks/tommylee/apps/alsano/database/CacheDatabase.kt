/*
 * Abstract Room database that hands out the CacheDao through getCacheDao() or cacheDao(), with a
 * @Volatile companion INSTANCE slot.
 */
package rocks.tommylee.apps.alsano.database

import androidx.room.RoomDatabase
import app.cache.dao.CacheDao

abstract class CacheDatabase : RoomDatabase() {
    abstract fun getCacheDao(): CacheDao

    fun cacheDao(): CacheDao = getCacheDao()

    companion object {
        @Volatile
        var INSTANCE: CacheDatabase? = null
    }


}
