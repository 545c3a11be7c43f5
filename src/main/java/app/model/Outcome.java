package app.model;

/**
 * The result of a request: the value it gave, or the error it failed with.
 */
public final class Outcome<T> {

    public final T value;
    public final Throwable error;

    public Outcome(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public boolean isError() {
        return error != null;
    }
}
