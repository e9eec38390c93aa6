/*
 * Runnable that, when run, hands the stored HandlerContext and the unit value to the dispatcher's
 * m method; it keeps no other state.
 */
package app.dispatch2;

import pi.i;
import pi.j_2;

import sf.h_2;

public final class DispatchTask implements Runnable {
    public final i dispatcher;
    public final HandlerContext continuation;

    public DispatchTask(j_2 dispatcher, HandlerContext continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        dispatcher.m(continuation, h_2.a);
    }
}
