package app.locks;

/**
 * Has no members beyond Function0; only the type name differs.
 */
public interface LazyValue<T> extends kotlin.jvm.functions.Function0<T> {
}
