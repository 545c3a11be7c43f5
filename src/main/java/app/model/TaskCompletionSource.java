/*
 * Producer side of a Task2: it owns a fresh incomplete task and completes it once; each try method
 * returns false if the task has already completed.
 */
package app.model;

public final class TaskCompletionSource<TResult>
{
	final Task2<TResult> task = new Task2<>();

	public final boolean trySetCancelled()
	{
		return this.task.trySetCancelled();
	}

	public final boolean trySetResult(final TResult result)
	{
		return this.task.trySetResult(result);
	}

	public final boolean trySetError(final Exception ex)
	{
		return this.task.trySetError(ex);
	}
}
