package app.model;

/**
 * One-argument callback; the callers' name for dWB.
 */
public interface Callback<T> extends dWB<T> {

    /** Runs the callback without a value. */
    default void invoke() {
        call(null);
    }

    /** Runs the callback with the value. */
    default void invoke(T value) {
        call(value);
    }
}
