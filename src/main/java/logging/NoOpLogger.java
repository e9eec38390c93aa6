/*
 * Logger2 fixed at Level.NONE whose write emits nothing and only passes the message to
 * Intrinsics.f.
 */
package logging;

import dg.Intrinsics;

public final class NoOpLogger extends Logger2 {
    public NoOpLogger() {
        super(Level.NONE);
    }

    @Override
    public final void write(String str, Level level) {
        Intrinsics.f("msg", str);
    }
}
