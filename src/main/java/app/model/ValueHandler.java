package app.model;

/**
 * One-argument callback; the callers' name for dWB.
 */
public interface ValueHandler<T> extends dWB<T> {
}
