/*
 * Stores string values under string keys and reads them back as lists of QuoteUiModel decoded from
 * JSON with Moshi. putKey acts as an upsert: it looks the key up first, then either updates the
 * value or inserts a new row stamped with the current time. getByKey returns an empty list when
 * the row, its value or the parsed result is missing, so callers never get null.
 */
package repository

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import rocks.tommylee.apps.dailystoicism.database.AppDB
import rocks.tommylee.apps.dailystoicism.database.Storage
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import app.alsano.cache.DateUtils

class StorageRepo(
    val db: AppDB,
) {

    suspend fun getByKey(key: String) : List<QuoteUiModel> {
        val s = db.storageDao().getByKey(key)
        val list = mutableListOf<QuoteUiModel>()
        if (s != null) {
            // A fresh Moshi adapter for a list of QuoteUiModel is built on every call, and
            // lenient() makes it accept relaxed JSON syntax.
            s.value?.let { x ->
                val l = Moshi
                    .Builder()
                    .build()
                    .adapter<List<QuoteUiModel>>(
                        Types.newParameterizedType(
                            MutableList::class.java,
                            QuoteUiModel::class.java,
                        ),
                    )
                // A JSON null parses to null and adds nothing; malformed JSON makes fromJson throw
                // instead of returning.
                l.lenient().fromJson(x)?.let { list.addAll(it) }
            }
        }
        return list
    }

    suspend fun putKey(key: String, value: String) {
        val existed = db.storageDao().getByKey(key)
        if (existed != null) {
            // An existing row keeps its original timestamp, since only the key and the new value
            // are passed to setValue.
            db.storageDao().setValue(key, value)
        } else {
            // New rows get the decimal string of DateUtils.currentTimeMillis() as their timestamp.
            val s = Storage(
                key = key,
                value = value,
                timestamp = DateUtils.currentTimeMillis().toString(),
            )
            db.storageDao().insert(s)
        }
    }

    /**
     * Alias of putKey with the same upsert behaviour.
     */
    suspend fun save(key: String, value: String) = putKey(key, value)

    /** The stored row for key as is, without decoding its JSON value. */
    suspend fun getRow(key: String): Storage? = db.storageDao().getByKey(key)

    suspend fun insert(storage: Storage) = db.storageDao().insert(storage)

    suspend fun update(storage: Storage) = db.storageDao().update(storage)
}
