package app.model;

/**
 * The outcome of one call or one emission: a value when it went through, a Throwable when it
 * failed. INSTANCE is the success that carries no value, for streams that only signal.
 */
public final class Result {

    public static final Result INSTANCE = new Result(null, null);

    public final Object value;
    public final Throwable error;

    private Result(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public static Result success(Object value) {
        return new Result(value, null);
    }

    public static Result failure(Throwable error) {
        return new Result(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    public boolean isError() {
        return error != null;
    }

    public boolean isOnNext() {
        return isSuccess();
    }

    public boolean isOnError() {
        return isError();
    }

    @Override
    public String toString() {
        return isError() ? "Result[error=" + error + "]" : "Result[value=" + value + "]";
    }
}
