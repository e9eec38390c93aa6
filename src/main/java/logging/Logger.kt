package logging

import timber.log.Timber

/**
 * The app's debug log, written through Timber. Java and Kotlin call Logger.log(message); some
 * callers go through Logger.instance.
 */
object Logger {
    @JvmField
    val instance: Logger = this

    @JvmStatic
    fun log(message: String) {
        Timber.d(message)
    }
}
