package app.locks;

/**
 * Has no members beyond cg.a_2; only the type name differs.
 */
public interface LazyValue<T> extends cg.a_2<T> {
}
