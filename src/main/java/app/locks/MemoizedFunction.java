package app.locks;

import cg.l_2;

/**
 * Adds nothing to l_2; the type exists only as a distinct name.
 */
public interface MemoizedFunction<P, R> extends l_2<P, R> {
}
