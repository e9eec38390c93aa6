/*
 * Holds the cache screen's state, which is the key choices and the shown entries, both loaded from
 * the cache DAO in viewModelScope. refresh reloads the keys with the sentinel CACHE_DISPLAY_ALL
 * first and shows every entry. getCache records the chosen key in currentKey so that later sorts
 * and deletes act on it.
 */
package app.cache

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.dao.CacheRepository
import app.alsano.cache.CacheItemMapper
import app.ui.display.DisplayListItemModel
import kotlinx.coroutines.launch

class CacheViewModel(
    app: Application,
    val cacheRepository: CacheRepository,
) : AndroidViewModel(app) {

    val cachesLiveData = MutableLiveData<List<DisplayListItemModel>>()
    val keysLiveData = MutableLiveData<List<String>>()
    /**
     * Sentinel for no single key; getCache sends it to getAll instead of getByKey.
     */
    var currentKey = "CACHE_DISPLAY_ALL"

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            keysLiveData.value = emptyList()
            val keys: ArrayList<String> = arrayListOf("CACHE_DISPLAY_ALL")
            keys.addAll(cacheRepository.db.cacheDao().getAllKeys())

            keysLiveData.value = keys
        }

        // This is launched without waiting for the key coroutine above; the two update separate
        // LiveData.
        getCache("CACHE_DISPLAY_ALL", true)
    }

    fun getCache(
        key: String,
        all: Boolean,
    ) {
        viewModelScope.launch {
            // A blank key leaves currentKey and the shown list unchanged.
            if (key.isBlank()) return@launch

            val list = if (key != "CACHE_DISPLAY_ALL") {
                currentKey = key
                cacheRepository.db
                    .cacheDao()
                    .getByKey(key, all)
            }

            else {
                currentKey = "CACHE_DISPLAY_ALL"
                cacheRepository.db
                    .cacheDao()
                    .getAll(all)
            }

            cachesLiveData.value = CacheItemMapper.toDisplayItems(list)
        }
    }

    /**
     * The cache screen's calls: one key's entries (the key dropdown), the shown key newest or
     * oldest first, and deleting every entry.
     */
    fun fetchCached(key: String) = getCache(key, true)

    fun sortDescending() = getCache(currentKey, true)

    fun sortAscending() = getCache(currentKey, false)

    suspend fun deleteAllCaches() = DeleteAllCoroutine(this)()
}
