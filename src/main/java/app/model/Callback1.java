package app.model;

/**
 * One-argument callback; the callers' name for dWB.
 */
public interface Callback1<T> extends dWB<T> {
}
