package event;

/**
 * Pairs content with a handled flag that starts out false.
 */
public final class Event<T> {
    public final T content;
    public boolean handled;

    public Event(T t) {
        this.content = t;
    }

    /**
     * The handled flag under the name the Kotlin screens use (hasBeenHandled).
     */
    public boolean getHasBeenHandled() {
        return handled;
    }

    public void setHasBeenHandled(boolean hasBeenHandled) {
        this.handled = hasBeenHandled;
    }
}
