package app.locks;

/**
 * Marker over cg.a_2 with no members of its own.
 */
public interface ValueProducer<T> extends cg.a_2<T> {
}
