package app.model;

/**
 * A cached value as a BoundedCache hands it out and takes it in.
 */
public final class ValueReference<V> {
}
