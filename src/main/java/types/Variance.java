/*
 * Lists the three variance kinds: invariant, in and out.
 */
package types;

public enum Variance {INVARIANT, IN, OUT}
