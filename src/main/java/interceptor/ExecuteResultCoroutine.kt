/*
 * Exposes EngineInterceptor.b as a suspend extension, passing the fetch result, components,
 * request, data, options and listener through unchanged.
 */
package interceptor

import b3.g
import b3.k_2
import coil.EventListener
import coil.intercept.EngineInterceptor
import s2.a_2
import w2.j_2

internal suspend fun EngineInterceptor.executeResultCoroutine(
  fetchResult: j_2, components: a_2, request: g, data: Any, options: k_2, eventListener: EventListener
) = EngineInterceptor.b(this, fetchResult, components, request, data, options, eventListener)
