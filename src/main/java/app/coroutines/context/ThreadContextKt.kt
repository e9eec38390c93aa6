/*
 * Sets and resets the thread-local state of a context's ThreadContextElements. updateThreadContext
 * takes a countAll result, or computes one when given null. It returns the sentinel when there are
 * no elements, the lone element's old value when there is one, or a ThreadState filled by
 * UpdateStateFold when there are several. restoreThreadContext must get that return value together
 * with the same context.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
internal val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
  if (oldState === noThreadElements) return
  // slow-path updating per-element ThreadLocals
  if (oldState is ThreadState) {
    // elements are restored in the reverse order of their update
    for (i in oldState.elements.size - 1 downTo 0) {
      oldState.elements[i]!!.u0(oldState.values[i])
    }
  } else {
    (context.fold(null, FindFirstElement) as ThreadContextElement<Any?>).u0(oldState)
  }
}

// 用于保存 ThreadContextElement 数量到第一个出现 ThreadContextElement
internal fun countAll(context: CoroutineContext): Any = context.fold<Any?>(0, CountAllFold)!!

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any {
  var newOldState = oldState
  if (oldState == null) {
    newOldState = countAll(context)
  }
  return when {
    newOldState == 0 -> noThreadElements
    newOldState is Int -> context.fold(ThreadState(context, newOldState), UpdateStateFold)
    else -> (newOldState as ThreadContextElement<Any?>).updateThreadContext(context)
  }
}
