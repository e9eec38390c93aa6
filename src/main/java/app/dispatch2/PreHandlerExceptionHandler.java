/*
 * Exception handler that acts only below API 28. It finds a static getter on Thread by reflection
 * and calls it to get a handler, then passes the exception to that handler on the current thread.
 * The lookup result, a Method or null, replaces the sentinel in _preHandler, and later calls reuse
 * it.
 */
package app.dispatch2;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import pi.z;

/**
 * Below API 28, forwards coroutine exceptions to the thread's uncaught-exception pre-handler.
 * The pre-handler getter is looked up once by reflection and cached; the field holds {@code this}
 * until that lookup has run.
 */
public final class PreHandlerExceptionHandler extends kotlin.coroutines.a_2 implements z {
    public PreHandlerExceptionHandler() {
        super(z.a_2.v);
    }

    private volatile /* @Nullable */ Object _preHandler = this;

    @Override
    public void K0(kotlin.coroutines.f_2 context, Throwable exception)
            throws IllegalAccessException, InvocationTargetException {
        int i = Build.VERSION.SDK_INT;
        // On API 28 and above the method returns at once and the exception goes nowhere from here.
        if (i >= 28) {
            return;
        }

        Object preHandlerLocal = this._preHandler;
        // The field equals this only before a lookup has been stored; a cached null is a real
        // result, so the sentinel tells "not looked up yet" apart from "not available".
        if (preHandlerLocal == this) {
            Object pre_method;
            try {
                Method getUncaughtExceptionPreHandler =
                        Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                pre_method = getUncaughtExceptionPreHandler;

                // A getter that is not both public and static counts as unavailable, because it is
                // invoked below with a null receiver.
                if (!Modifier.isPublic(getUncaughtExceptionPreHandler.getModifiers())
                        || !Modifier.isStatic(getUncaughtExceptionPreHandler.getModifiers())) {
                    pre_method = null;
                }
            } catch (Throwable t) {
                // Any lookup failure, such as the method not existing, caches null, so later calls
                // skip reflection and return early.
                pre_method = null;
            }

            preHandlerLocal = pre_method;

            this._preHandler = preHandlerLocal;
        }

        Method method = (Method) preHandlerLocal;
        // A null target calls the static getter; a cached null Method gives no handler, and the
        // method returns early.
        Object preHandler1 = method == null ? null : method.invoke(null);
        Thread.UncaughtExceptionHandler preHandlerTyped;

        // A result that is not an UncaughtExceptionHandler, including null, leaves nothing to
        // forward to.
        if (preHandler1 instanceof Thread.UncaughtExceptionHandler) {
            preHandlerTyped = (Thread.UncaughtExceptionHandler) preHandler1;
        } else {
            preHandlerTyped = null;
        }

        if (preHandlerTyped == null) {
            return;
        }

        Thread currentThread = Thread.currentThread();
        preHandlerTyped.uncaughtException(currentThread, exception);
    }
}
