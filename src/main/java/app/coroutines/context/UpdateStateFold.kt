/*
 * Folds a context over a ThreadState, updating each ThreadContextElement in context order and
 * storing it with the old value it returns at the next index, which restoreThreadContext walks
 * backwards.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object UpdateStateFold : Function2<Any?, CoroutineContext.Element, Any?> {

  override fun invoke(state: Any?, element: CoroutineContext.Element): Any? {
    state as ThreadState
    if (element is ThreadContextElement<*>) {
      element as ThreadContextElement<Any?>
      val oldValue = element.updateThreadContext(state.context)
      state.values[state.index] = oldValue
      state.elements[state.index++] = element
    }
    return state
  }
}
