package app.model;

/**
 * One-argument callback; the callers' name for dWB.
 */
public interface ObjectCallback<T> extends dWB<T> {
}
