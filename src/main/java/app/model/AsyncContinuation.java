/*
 * Turns one step's result into the next Task, chaining asynchronous work.
 */
package app.model;

public interface AsyncContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result);
}
