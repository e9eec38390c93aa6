package app.notification

import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent

/**
 * NotificationScheduler's dependencies. Each use asks the running Koin container; its bindings are
 * singles, so while the app runs every use gets the same instance, and the static scheduler never
 * keeps an instance of a container that was stopped (a new one is started for each Robolectric test).
 */
class KoinLookup<T : Any>(private val type: Class<T>) : Lazy<T> {
    override val value: T get() = KoinJavaComponent.get(type)

    override fun isInitialized(): Boolean = GlobalContext.getOrNull() != null
}
