/*
 * Builds a lazy sequence: initial supplies the first element, nextFunction derives each later one
 * from the one before, and the first null ends it.
 */
package sequences

import java.util.NoSuchElementException

class GeneratorSequence<T : Any>(
    val initial: () -> T?,
    val nextFunction: (T) -> T?
) : Sequence<T> {
    /**
     * Each call to iterator() starts again from initial with its own state.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var current: T? = null
        // -2: not started, -1: value consumed, 0: finished, 1: value ready
        var state = -2

        override fun next(): T {
            if (state < 0) computeNext()
            if (state == 0) throw NoSuchElementException()
            val result = current as T
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (state < 0) computeNext()
            return state == 1
        }

        fun computeNext() {
            // initial runs only from state -2. After that, nextFunction gets the last returned
            // value. For example, initial 1 and nextFunction giving x+1 below 3, else null, yields
            // 1, 2, 3.
            current = if (state == -2) initial() else nextFunction(current!!)
            state = if (current == null) 0 else 1
        }
    }
}
