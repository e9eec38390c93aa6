/*
 * Koin logger fixed at DEBUG level; log requires a non-null message and compares the configured
 * level with the message's level.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

public final class DebugLogger extends Logger {
    public DebugLogger() {
        super(Level.DEBUG);
    }

    @Override
    public final void log(Level level, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (this.getLevel().compareTo(level) <= 0) {
            level.ordinal();
        }
    }
}
