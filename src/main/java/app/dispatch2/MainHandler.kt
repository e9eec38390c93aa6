/*
 * Builds an asynchronous Handler for a looper, whose messages are not held back by synchronization
 * barriers, and wraps one for the main looper in a HandlerDispatcher.
 */
package app.dispatch2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import app.dispatch2.HandlerContext
import app.dispatch2.HandlerDispatcher

object MainHandler {

    /**
     * Any failure while building the main-thread dispatcher yields null rather than an exception
     * during object initialization.
     */
    private val mainDispatcher: HandlerDispatcher? = runCatching { HandlerContext(createHandler(Looper.getMainLooper())) }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Creates an asynchronous handler for [looper] where the platform allows it.
     */
    fun createHandler(looper: Looper): Handler {
        return when {
            // From API 28 the public static Handler.createAsync is called through reflection.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
            else -> try {
                // Before that, the hidden constructor is tried, and its third argument, true,
                // requests asynchronous messages.
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                    )
                    .newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                // Asynchronous message support only since P.
                Handler(looper)
            }
        }
    }
}
