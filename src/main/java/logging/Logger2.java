/*
 * Base logger that filters each message against a minimum level and hands the ones that pass to
 * the subclass's write.
 */
package logging;

import dg.Intrinsics;

public abstract class Logger2 {
    /**
     * Public and mutable, so a change takes effect on the next log call.
     */
    public Level level;

    public Logger2(Level level) {
        Intrinsics.f("level", level);
        this.level = level;
    }

    public abstract void write(String str, Level level);

    public final void log(String str, Level level) {
        // Skips the message when the logger's level compares above the message's level. isEnabled
        // applies the same test, so isEnabled(l) is true exactly when log would write at level l.
        if (this.level.compareTo(level) > 0) {
            return;
        }
        write(str, level);
    }

    public final void debug(String str) {
        Intrinsics.f("msg", str);
        log(str, Level.DEBUG);
    }

    public final void info(String str) {
        Intrinsics.f("msg", str);
        log(str, Level.INFO);
    }

    public final boolean isEnabled(Level level) {
        return this.level.compareTo(level) <= 0;
    }
}
