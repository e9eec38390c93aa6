package app.locks;

import cg.l_2;

/**
 * Declares no members of its own; everything comes from l_2.
 */
public interface CachedFunction<P, R> extends l_2<P, R> {
}
