package coroutine

import kotlinx.coroutines.flow.FlowCollector

/**
 * Both members throw NullPointerException, so no value ever passes through this collector.
 */
class SafeFlowCollector<T>: FlowCollector<T> {
    // Emitting is not supported and always fails.
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }

    // Collecting is not supported and always fails.
    suspend fun collect(){
        throw NullPointerException()
    }
}
