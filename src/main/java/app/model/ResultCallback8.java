package app.model;

/**
 * Interface that is implemented by callbacks for receipt of a result from an async API call.
 */
public interface ResultCallback8<R extends ApiResult> {
    /**
     * Called when the result is ready.
     *
     * @param result the result that is ready.
     */
    void onResult(R result);
}
