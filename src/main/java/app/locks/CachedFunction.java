package app.locks;

import kotlin.jvm.functions.Function1;

/**
 * Declares no members of its own; everything comes from Function1.
 */
public interface CachedFunction<P, R> extends Function1<P, R> {
}
