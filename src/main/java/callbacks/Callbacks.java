/*
 * Holds an optional close callback that takes a T and returns Unit, with equals, hashCode and
 * toString all based only on onClose.
 */
package callbacks;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Callbacks<T> {
    public final Function1<T, Unit> onClose = null;

    public Callbacks() {
        // Hands null to the one-argument constructor.
        this((Function1<T, Unit>) null);
    }

    // The argument is not stored; onClose always stays null.
    public Callbacks(Object onClose) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Callbacks)) {
            return false;
        } else {
            Callbacks callbacks = (Callbacks) other;
            // Intrinsics.areEqual treats two nulls as equal, so a null onClose on both sides
            // counts as a match.
            if (!Intrinsics.areEqual(this.onClose, callbacks.onClose)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        Function1<T, Unit> onClose = this.onClose;
        // Null hashes to 0, which agrees with equals treating two null callbacks as equal.
        return onClose == null ? 0 : onClose.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Callbacks(onClose=null) when no callback is set.
        return new StringBuilder("Callbacks(onClose=").append(this.onClose).append(')').toString();
    }

}
