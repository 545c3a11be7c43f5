package app.model;

/**
 * Hands out a value each time it is asked.
 */
public interface Supplier<T> {
    T get();
}
