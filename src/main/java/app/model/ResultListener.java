package app.model;

/**
 * Receives the one result of a step: a login token, a binding status, whether a picked date was
 * valid.
 */
public interface ResultListener<T> {
    void call(T result);

    default void onResult(T result) {
        call(result);
    }

    /** Receives a finished ResultListener step. */
    interface Listener {
        void onResult(ResultListener result);
    }
}
