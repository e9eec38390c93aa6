/*
 * Folds a context to the first ThreadContextElement it meets, keeping that match afterwards, or
 * null when none is present.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object FindFirstElement : Function2<Any?, CoroutineContext.Element, Any?> {
  override fun invoke(result: Any?, element: CoroutineContext.Element): Any? =
    (result as ThreadContextElement<*>?) ?: (element as? ThreadContextElement<*>)
}
