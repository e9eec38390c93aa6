/*
 * Runs the engine step EngineInterceptor.c, then, when f_2.d accepts request.t_3 and both a memory
 * cache and a cache key exist, stores a bitmap result in that cache with its sampled flag and any
 * disk cache key as extras.
 */
package interceptor

import android.graphics.drawable.BitmapDrawable
import androidx.activity.f_2
import b3.g
import b3.k_2
import b3.m_2
import coil.EventListener
import coil.intercept.EngineInterceptor
import coil.memory.MemoryCache
import java.util.LinkedHashMap
import interceptor.h_2

internal suspend fun EngineInterceptor.interceptCoroutine(
  request: g, data: Any, options: k_2, eventListener: EventListener, cacheKey: MemoryCache.Key?, chain: x2.g.a_2
): m_2 {
  val result = EngineInterceptor.c(this, request, data, options, eventListener)

  // Store the bitmap in the memory cache if the request allows writing to it
  var writeSuccess = false
  if (f_2.d(request.t_3)) {
    val cache = this.c.a.b()
    if (cache != null && cacheKey != null) {
      // Only BitmapDrawable results are stored; any other drawable skips the write and leaves
      // writeSuccess false.
      val bitmap = (result.a as? BitmapDrawable)?.bitmap
      if (bitmap != null) {
        val extras = LinkedHashMap<String, Any>()
        extras["coil#is_sampled"] = result.b
        val diskCacheKey = result.d
        if (diskCacheKey != null) {
          extras["coil#disk_cache_key"] = diskCacheKey
        }
        cache.c(cacheKey, MemoryCache.b_2(bitmap, extras))
        writeSuccess = true
      }
    }
  }

  return m_2(
    result.a,
    request,
    result.c,
    cacheKey.takeIf { writeSuccess },
    result.d,
    result.b,
    chain is h_2 && chain.g
  )
}
