/*
 * Declares suspend reads and writes of Cache rows: deletion by id or key, sorted listings,
 * distinct keys, insertion and search by value; the members with bodies only forward to the sorted
 * and distinct queries.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;

import rocks.tommylee.apps.alsano.database.Cache;

public interface CacheDao
{
    suspend fun deleteById(id: Int)


    suspend fun deleteByKey(key: String)


    suspend fun getAllSorted(isDesc: Boolean): List<Cache>


    suspend fun getByKeySorted(key: String, isDesc: Boolean): List<Cache>


    suspend fun getDistinctKeys(): List<String>


    suspend fun insert(data: Cache)


    suspend fun searchByValue(key: String): List<Cache>

    // The names the cache screen calls.
    suspend fun getAll(isDesc: Boolean) = getAllSorted(isDesc)

    suspend fun getByKey(key: String, isDesc: Boolean) = getByKeySorted(key, isDesc)

    suspend fun getAllKeys() = getDistinctKeys()
}
