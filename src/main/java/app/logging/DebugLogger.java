package app.logging;

import dg.h_2;

import logging.b_2;
import logging.c_2;

public final class DebugLogger extends c_2 {
    /**
     * DEBUG is the threshold level handed to the base logger.
     */
    public DebugLogger() {
        super(b_2.DEBUG);
    }

    @Override
    public final void e(String msg, b_2 level) {
        h_2.f("msg", msg);
        if (this.a.compareTo(level) <= 0) {
            level.ordinal();
        }
    }
}
