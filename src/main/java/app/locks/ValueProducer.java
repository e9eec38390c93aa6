package app.locks;

/**
 * Marker over Function0 with no members of its own.
 */
public interface ValueProducer<T> extends kotlin.jvm.functions.Function0<T> {
}
