/*
 * One-argument function object that, when invoked with a Throwable, ignores it and removes the
 * stored task's pending callbacks from the dispatcher's handler, then returns the unit value.
 */
package app.dispatch2;

import cg.l_2;

import dg.i;

import sf.h_2;

public final class CancelRemoveCallbacks extends i implements l_2 {
    public final HandlerContext dispatcher;
    public final Runnable task;

    public CancelRemoveCallbacks(HandlerContext dispatcher, DispatchTask task) {
        super(1);
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override  public final Object j(Object p1) {
        Throwable it = (Throwable) p1;

        dispatcher.handler.removeCallbacks(task);
        return h_2.a;
    }
}
