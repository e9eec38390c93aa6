/*
 * Builds cache.db through Room at most once, sharing it via CacheDatabase.INSTANCE, then inserts
 * timestamped rows or empties it.
 */
package app.cache.dao

import android.content.Context
import androidx.room.Room
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rocks.tommylee.apps.alsano.database.Cache
import rocks.tommylee.apps.alsano.database.CacheDatabase

/**
 * The debug event log: one row per event in cache_table of cache.db.
 */
class CacheRepository(context: Context) {
    /**
     * Double-checked: the unlocked read skips the lock once built; the second read inside the lock
     * stops two threads each building one.
     */
    val db: CacheDatabase = CacheDatabase.INSTANCE ?: synchronized(CacheDatabase::class.java) {
        CacheDatabase.INSTANCE ?: Room.databaseBuilder(context.applicationContext, CacheDatabase::class.java, "cache.db")
            .build().also { CacheDatabase.INSTANCE = it }
    }

    suspend fun insert(key: String, value: String, tag: String) =
        db.cacheDao().insert(Cache(key = key, value = value, tag = tag, timestamp = LocalDateTime.now()))

    /**
     * clearAllTables blocks, hence the IO dispatcher, and empties every table of cache.db.
     */
    suspend fun deleteAll() = withContext(Dispatchers.IO) { db.clearAllTables() }
}
