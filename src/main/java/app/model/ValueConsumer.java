package app.model;

/**
 * One-argument callback; the callers' name for dWB.
 */
public interface ValueConsumer<T> extends dWB<T> {
}
