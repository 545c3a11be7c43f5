package app.model;

/**
 * One-argument callback; the callers' name for dWB.
 */
public interface ArgCallback<T> extends dWB<T> {
}
