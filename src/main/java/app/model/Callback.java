package app.model;

/**
 * One-argument callback; the callers' name for dWB.
 */
public interface Callback<T> extends dWB<T> {
}
