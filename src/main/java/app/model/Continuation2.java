/*
 * Callback run on a finished Task2 that maps it to a new result.
 */
package app.model;

public interface Continuation2<TTaskResult, TContinuationResult>
{
	TContinuationResult then(Task2<TTaskResult> task);
}
