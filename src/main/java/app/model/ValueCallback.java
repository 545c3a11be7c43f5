package app.model;

/**
 * One-argument callback; the callers' name for dWB.
 */
public interface ValueCallback<T> extends dWB<T> {
}
