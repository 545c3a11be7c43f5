/*
 * Callback that turns a finished Task into the next result, and may throw ApiException.
 */
package app.model;

public interface Continuation<TResult, TContinuationResult> {
    public TContinuationResult then(Task<TResult> task) throws ApiException;
}
