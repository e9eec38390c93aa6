/*
 * Holds shared semaphore settings and four named Symbol markers. MAX_SPIN_CYCLES and SEGMENT_SIZE
 * are each computed once, when the class loads, by a_2.N from a property name and the fixed
 * numbers shown.
 */
package concurrency.semaphore;

import app.coroutines.context.Symbol;

import i7.a_2;

public final class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = a_2.N("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    public static final Symbol PERMIT = new Symbol("PERMIT");
    public static final Symbol TAKEN = new Symbol("TAKEN");
    public static final Symbol BROKEN = new Symbol("BROKEN");
    public static final Symbol CANCELLED = new Symbol("CANCELLED");
    public static final int SEGMENT_SIZE = a_2.N("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
