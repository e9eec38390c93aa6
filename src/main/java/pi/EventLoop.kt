package pi

import l9.checkParallelism
import ads.ArrayQueue

/**
 * Base of the event loops; also holds the queue of tasks dispatched to the unconfined dispatcher.
 */
abstract class EventLoop : CoroutineDispatcher() {
    /**
     * Counts the users of this event loop: unconfined users in the high 32 bits, other users in the low bits.
     * When it drops to zero, a shared loop is shut down.
     */
    var useCount: Long = 0

    /**
     * Set once a non-unconfined user has incremented [useCount].
     */
    var shared: Boolean = false

    var unconfinedQueue: ArrayQueue<DispatchedTask<*>>? = null

    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        parallelism.checkParallelism()
        return this
    }

    fun decrementUseCount(unconfined: Boolean) {
        // Unconfined users count in steps of 2^32, so 3 unconfined and 2 other users give (3 shl
        // 32) + 2.
        useCount -= if (unconfined) 1L shl 32 else 1L
        // Any remaining user keeps the loop; shutdown runs only once a non-unconfined user has
        // joined.
        if (useCount > 0) return
        if (shared) shutdown()
    }

    /**
     * Appends [task] to the unconfined queue, doubling the queue's array when it becomes full.
     */
    fun dispatchUnconfined(task: DispatchedTask<*>) {
        val queue = unconfinedQueue
            ?: ArrayQueue<DispatchedTask<*>>().also { unconfinedQueue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // The mask wraps the index and relies on a power-of-two array size: with size 16, tail 15
        // becomes 0.
        queue.tail = (tail + 1) and (elements.size - 1)
        val head = queue.head
        // Tail reaching head right after a write means every slot holds a task.
        if (queue.tail == head) {
            // Full: copy from head to the end, then the wrapped part, into an array twice as large
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            elements.copyInto(newElements, size - head, 0, head)
            queue.elements = newElements
            // After the copy the oldest task is at index 0 and the next free slot is at the old
            // size.
            queue.head = 0
            queue.tail = size
        }
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 1L shl 32 else 1L
        if (!unconfined) shared = true
    }

    open fun processNextEvent(): Long {
        // Long.MAX_VALUE when no task ran, 0 after running one.
        return if (!processUnconfinedEvent()) Long.MAX_VALUE
               else 0L
    }

    /**
     * Runs the oldest task of the unconfined queue; returns `false` when there is none.
     */
    fun processUnconfinedEvent(): Boolean {
        val queue = unconfinedQueue ?: return false
        val head = queue.head
        var element: Any? = null
        if (head != queue.tail) {
            val elements = queue.elements
            element = elements[head]
            // The slot is cleared so the queue keeps no reference to a task it handed out.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
        }
        val task = element as DispatchedTask<*>? ?: return false
        task.run()
        return true
    }

    open fun shutdown() {}

    companion object {
        const val INITIAL_STATE = 0
    }
}
