/*
 * Abstract base joining m1_2 and i0_2; it declares no members itself.
 */
package app.dispatch2;

import pi.i0_2;
import pi.m1_2;

public abstract class HandlerDispatcher extends m1_2 implements i0_2 {}
