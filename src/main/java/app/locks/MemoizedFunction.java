package app.locks;

import kotlin.jvm.functions.Function1;

/**
 * Adds nothing to Function1; the type exists only as a distinct name.
 */
public interface MemoizedFunction<P, R> extends Function1<P, R> {
}
