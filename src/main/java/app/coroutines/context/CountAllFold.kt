/*
 * Folds a context to 0 when it holds no ThreadContextElement, to that element when it holds
 * exactly one, and to their count otherwise.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object CountAllFold : Function2<Any?, CoroutineContext.Element, Any?> {
  override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
    if (element is ThreadContextElement<*>) {
      val count = countOrElement as? Int ?: 1
      return if (count == 0) element else count + 1
    }
    return countOrElement
  }
}
