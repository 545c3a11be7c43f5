/*
 * One-shot asynchronous result: a task completes once, under its lock, with a result, an error or
 * cancellation, and TaskCompletionSource is the side that completes it. Continuations added
 * through continueWith or continueWithTask before completion are queued, and notifyContinuations
 * runs them at completion; continuations added afterwards are dispatched at once. Each
 * continuation goes to an executor, and its outcome completes a new task that is handed back to
 * the caller. An error that no continuation reads during completion gets an
 * UnobservedErrorNotifier when a handler is installed.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class Task2<TResult>
{
	/**
	 * Shared executors; sequentialExecutor is the depth-limited inline executor from
	 * TaskExecutors.
	 */
	public static final ExecutorService threadPoolExecutor;
	public static final Executor sequentialExecutor;
	public static final Executor uiExecutor;
	/**
	 * Tasks completed in advance and shared by forResult for null and Boolean results, so those
	 * calls allocate nothing.
	 */
	private static Task2<?> nullTask;
	private static Task2<Boolean> trueTask;
	private static Task2<Boolean> falseTask;
	private static Task2<?> cancelledTask;
	/**
	 * Volatile because trySetError reads it without any class-wide lock; while it is null, no
	 * notifier is ever created.
	 */
	private static volatile UnobservedExceptionHandler unobservedExceptionHandler;
	/**
	 * Guards every mutable field below, and is also the monitor that notifyAll signals on
	 * completion.
	 */
	private final Object lock;
	/**
	 * Set once by a trySet method and never cleared; every later trySet call returns false.
	 */
	private boolean completed;
	private boolean cancelled;
	/**
	 * Reset to false by trySetError and set by getError, so it records whether anything read the
	 * error while the continuations ran.
	 */
	private boolean errorObserved;
	private TResult result;
	private Exception error;
	/**
	 * Pending continuations. The list becomes null after notification, which registration
	 * tolerates because it checks completed under the same lock first.
	 */
	private List<Continuation2<TResult, Void>> continuations;
	/**
	 * Non-null only for a faulted task whose error went unread at completion; getError detaches
	 * it.
	 */
	private UnobservedErrorNotifier unobservedHandler;
	
	public static UnobservedExceptionHandler getUnobservedExceptionHandler() {
	    return unobservedExceptionHandler;
	  }

	static
	{
		threadPoolExecutor = TaskExecutors.getThreadPool();
		sequentialExecutor = TaskExecutors.getSequentialExecutor();
		uiExecutor = AndroidExecutors.getUiExecutor();
		// A null argument can only match the TResult constructor, so this task holds a null
		// result.
		Task2.nullTask = new Task2<>(null);
		// A Boolean object matches the TResult constructor without unboxing, so that constructor
		// is chosen over the boolean one.
		Task2.trueTask = new Task2<Boolean>(Boolean.valueOf(true));
		Task2.falseTask = new Task2<Boolean>(Boolean.valueOf(false));
		// A primitive true matches the boolean constructor without boxing, so this task is
		// cancelled rather than holding true.
		Task2.cancelledTask = new Task2(true);
	}
	
	public interface UnobservedExceptionHandler {
		void unobservedException(Task2<?> task, Exception error);
	}
	
	/**
	 * Incomplete task, created by TaskCompletionSource, which completes it later.
	 */
	Task2()
    {
        lock = new Object();
        continuations = new ArrayList<Continuation2<TResult, Void>>();
    }
	
	private Task2(final TResult result)
	{
		this.lock = new Object();
		this.continuations = new ArrayList<Continuation2<TResult, Void>>();
		// Completes during construction; the continuation list is still empty, so nothing is
		// notified.
		this.trySetResult(result);
	}

	/**
	 * true cancels the task; false completes it with a null result.
	 */
	private Task2(final boolean b)
	{
		this.lock = new Object();
		this.continuations = new ArrayList<Continuation2<TResult, Void>>();
		if (b)
		{
			this.trySetCancelled();
		}
		else
		{
			this.trySetResult((TResult)null);
		}
	}

	public final boolean isCompleted()
	{
		synchronized (this.lock)
		{
			return this.completed;
		}
	}

	public final boolean isCancelled()
	{
		synchronized (this.lock)
		{
			return this.cancelled;
		}
	}

	/**
	 * Goes through getError, so asking whether a task faulted also marks its error as observed.
	 */
	public final boolean isFaulted()
	{
		synchronized (this.lock)
		{
			return this.getError() != null;
		}
	}

	public final TResult getResult()
	{
		synchronized (this.lock)
		{
			return this.result;
		}
	}

	/**
	 * Reading a non-null error counts as observing it: the flag is set, and any pending notifier
	 * has its task link cleared and is dropped.
	 */
	public final Exception getError()
	{
		synchronized (this.lock)
		{
			if (this.error != null)
			{
				this.errorObserved = true;
				if (this.unobservedHandler != null)
				{
					this.unobservedHandler.task = null;
					this.unobservedHandler = null;
				}
			}
			return this.error;
		}
	}

	/**
	 * null and Boolean values reuse the shared constants; any other value gets a new task
	 * completed through a fresh TaskCompletionSource.
	 */
	public static <TResult> Task2<TResult> forResult(final TResult result)
	{
		if (result == null)
		{
			return (Task2<TResult>)Task2.nullTask;
		}
		if (result instanceof Boolean)
		{
			return (Task2<TResult>)(((Boolean)result).booleanValue() ? Task2.trueTask : Task2.falseTask);
		}
		final TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<TResult>();
		if (taskCompletionSource.trySetResult(result))
		{
			return taskCompletionSource.task;
		}
		throw new IllegalStateException("Cannot set the result of a completed task.");
	}

	/**
	 * Returns a new task that has already faulted with ex.
	 */
	public static <TResult> Task2<TResult> forError(final Exception ex)
	{
		final TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<TResult>();
		if (taskCompletionSource.trySetError(ex))
		{
			return taskCompletionSource.task;
		}
		throw new IllegalStateException("Cannot set the error on a completed task.");
	}

	public static <TResult> Task2<TResult> call(final Callable<TResult> callable, final Executor executor)
	{
		return callWithCancellation(callable, executor, null);
	}

	/**
	 * The token is checked only when the runnable starts. Once call() is running, cancellation can
	 * only come from the callable throwing CancellationException.
	 */
	public static <TResult> Task2<TResult> callWithCancellation(final Callable<TResult> call, final Executor executor, final CancellationToken cancellationToken)
	{
		final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
		try
		{
			executor.execute(new Runnable()
			{
				@Override
				public final void run()
				{
					if (cancellationToken != null && cancellationToken.isCancellationRequested())
					{
						// Cancelled before starting, so the callable is never invoked.
						if (taskCompletionSource.trySetCancelled())
						{
							return;
						}
						throw new IllegalStateException("Cannot cancel a completed task.");
					}
					else
					{
						try
						{
							// A normal return becomes the result, a CancellationException cancels
							// the task, and any other exception becomes its error.
							if (taskCompletionSource.trySetResult(call.call()))
							{
								return;
							}
							throw new IllegalStateException("Cannot set the result of a completed task.");
						}
						catch (CancellationException ex) {
							if (!taskCompletionSource.trySetCancelled()) {
								throw new IllegalStateException("Cannot cancel a completed task.");
							}
						}
						catch (Exception ex2)
						{
							if (!taskCompletionSource.trySetError(ex2))
							{
								throw new IllegalStateException("Cannot set the error on a completed task.");
							}
						}
						return;
					}
				}
			});
		}
		catch (Exception ex)
		{
			// The executor refused the runnable, for example with RejectedExecutionException, so
			// the task faults with the cause wrapped in WrappedException.
			if (!taskCompletionSource.trySetError(new WrappedException(ex)))
			{
				throw new IllegalStateException("Cannot set the error on a completed task.");
			}
		}
		return taskCompletionSource.task;
	}

	/**
	 * Returns a task completed with the continuation's value. The decision to queue is made under
	 * the lock, so completion cannot slip in between the check and the add. On a task that has
	 * already completed, the continuation is dispatched after the lock is released.
	 */
	public final <TContinuationResult> Task2<TContinuationResult> continueWith(final Continuation2<TResult, TContinuationResult> continuation, final Executor executor, final CancellationToken cancellationToken)
	{
		final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
		final boolean b;
		synchronized (this.lock)
		{
			// isCompleted takes the same lock again; Java monitors are re-entrant, so this does
			// not block.
			b = this.isCompleted();
			if (!b)
			{
				// The wrapper stored in continuations; notifyContinuations calls it with this task
				// once the task completes.
				this.continuations.add(new Continuation2<TResult, Void>()
				{
					@Override
					public final Void then(final Task2<TResult> task2)
					{
						Task2.runContinuation(taskCompletionSource, continuation, task2, executor, cancellationToken);
						return null;
					}
				});
			}
		}
		if (b)
		{
			runContinuation(taskCompletionSource, continuation, this, executor, cancellationToken);
		}
		return taskCompletionSource.task;
	}

	/**
	 * Like continueWith, except the continuation returns a Task2, and the returned task follows
	 * that inner task's outcome instead of holding the inner task itself.
	 */
	public final <TContinuationResult> Task2<TContinuationResult> continueWithTask(final Continuation2<TResult, Task2<TContinuationResult>> continuation, final Executor executor, final CancellationToken cancellationToken)
	{
		final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
		final boolean b;
		synchronized (this.lock)
		{
			b = this.isCompleted();
			if (!b)
			{
				this.continuations.add(new Continuation2<TResult, Void>()
				{
					@Override
					public final Void then(final Task2<TResult> task2)
					{
						Task2.runContinuationWithTask(taskCompletionSource, continuation, task2, executor, cancellationToken);
						return null;
					}
				});
			}
		}
		if (b)
		{
			runContinuationWithTask(taskCompletionSource, continuation, this, executor, cancellationToken);
		}
		return taskCompletionSource.task;
	}

	
	/**
	 * Used for both queued and immediate continuations. It checks the token when the runnable
	 * starts, then completes taskCompletionSource with the continuation's return value, with
	 * cancellation on CancellationException, or with any other exception as the error.
	 */
	private static <TContinuationResult, TResult> void runContinuation(final TaskCompletionSource<TContinuationResult> taskCompletionSource, final Continuation2<TResult, TContinuationResult> continuation, final Task2<TResult> task, final Executor executor, final CancellationToken cancellationToken)
    {
        try
        {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    if (cancellationToken != null && cancellationToken.isCancellationRequested()) {
                        if (!taskCompletionSource.trySetCancelled()) {
                            throw new IllegalStateException("Cannot cancel a completed task.");
                        }
                        return;
                    }
                    try {
                        if (!taskCompletionSource.trySetResult(continuation.then(task))) {
                            throw new IllegalStateException("Cannot set the result of a completed task.");
                        }
                        return;
                    }
                    catch (CancellationException ex) {
                        if (!taskCompletionSource.trySetCancelled()) {
                            throw new IllegalStateException("Cannot cancel a completed task.");
                        }
                        return;
                    }
                    catch (Exception ex2) {
                        if (!taskCompletionSource.trySetError(ex2)) {
                            throw new IllegalStateException("Cannot set the error on a completed task.");
                        }
                        return;
                    }
                }
            });
        }
        catch (Exception ex) {
            // execute itself failed, so the continuation never ran.
            if (!taskCompletionSource.trySetError(new WrappedException(ex))) {
                throw new IllegalStateException("Cannot set the error on a completed task.");
            }
        }
    }

	/**
	 * Schedules the continuation the same way as runContinuation, but the continuation's return
	 * value is itself a task whose outcome is copied over.
	 */
	private static <TContinuationResult, TResult> void runContinuationWithTask(final TaskCompletionSource<TContinuationResult> taskCompletionSource, final Continuation2<TResult, Task2<TContinuationResult>> continuation, final Task2<TResult> task, final Executor executor, final CancellationToken cancellationToken)
	{
		try
		{
			executor.execute(new Runnable()
			{
				@Override
				public final void run()
				{
					if (cancellationToken != null && cancellationToken.isCancellationRequested())
					{
						if (taskCompletionSource.trySetCancelled())
						{
							return;
						}
						throw new IllegalStateException("Cannot cancel a completed task.");
					}
					else
					{
						try
						{
							final Task2 task2 = (Task2)continuation.then(task);
							// A null task is treated as a finished task with a null result.
							if (task2 == null)
							{
								if (!taskCompletionSource.trySetResult(null))
								{
									throw new IllegalStateException("Cannot set the result of a completed task.");
								}
							}
							else
							{
								// Mirror the outcome of the returned task onto this continuation's task.
								task2.continueWith(new Continuation2<TContinuationResult, Object>()
								{
									@Override
									public final Object then(final Task2<TContinuationResult> task2)
									{
										// Checked again when the inner task finishes, so
										// cancelling the token while it runs still cancels the
										// outer task. After that, cancellation, error and result
										// are copied in that order, and reading the inner error
										// marks it as observed there.
										if (cancellationToken != null && cancellationToken.isCancellationRequested()) {
											if (!taskCompletionSource.trySetCancelled()) {
												throw new IllegalStateException("Cannot cancel a completed task.");
											}
										} else if (task2.isCancelled()) {
											if (!taskCompletionSource.trySetCancelled()) {
												throw new IllegalStateException("Cannot cancel a completed task.");
											}
										} else if (task2.isFaulted()) {
											if (!taskCompletionSource.trySetError(task2.getError())) {
												throw new IllegalStateException("Cannot set the error on a completed task.");
											}
										} else if (!taskCompletionSource.trySetResult(task2.getResult())) {
											throw new IllegalStateException("Cannot set the result of a completed task.");
										}
										return null;
									}
								}, Task2.sequentialExecutor, null);
							}
							// The outer task is still incomplete at this point; it completes when
							// the inner task's continuation runs on sequentialExecutor.
							return;
						}
						catch (CancellationException ex) {
							if (!taskCompletionSource.trySetCancelled()) {
								throw new IllegalStateException("Cannot cancel a completed task.");
							}
							return;
						}
						catch (Exception ex2)
						{
							if (!taskCompletionSource.trySetError(ex2))
							{
								throw new IllegalStateException("Cannot set the error on a completed task.");
							}
						}
						return;
					}
				}
			});
		}
		catch (Exception ex)
		{
			if (!taskCompletionSource.trySetError(new WrappedException(ex)))
			{
				throw new IllegalStateException("Cannot set the error on a completed task.");
			}
		}
	}

	/**
	 * Runs every queued continuation in the order added, while holding the lock. A
	 * RuntimeException from one of them stops the loop and propagates to the trySet caller; other
	 * exceptions are wrapped in RuntimeException.
	 */
	private void notifyContinuations()
	{
		synchronized (this.lock)
		{
			for (final Continuation2<TResult, Void> continuation : this.continuations)
			{
				try
				{
					continuation.then(this);
				}
				catch (RuntimeException ex)
				{
					throw ex;
				}
				catch (Exception ex2)
				{
					throw new RuntimeException(ex2);
				}
			}
			this.continuations = null;
		}
	}

	/**
	 * Completes as cancelled unless already completed. The state is set before notifyAll and the
	 * continuations, so waiters and continuations both see the final state.
	 */
	final boolean trySetCancelled()
	{
		synchronized (this.lock)
		{
			if (this.completed)
			{
				return false;
			}
			this.completed = true;
			this.cancelled = true;
			this.lock.notifyAll();
			this.notifyContinuations();
			return true;
		}
	}

	/**
	 * Same order as trySetCancelled: set the state, wake waiters, then run the continuations.
	 */
	final boolean trySetResult(final TResult result)
	{
		synchronized (this.lock)
		{
			if (this.completed)
			{
				return false;
			}
			this.completed = true;
			this.result = result;
			this.lock.notifyAll();
			this.notifyContinuations();
			return true;
		}
	}

	final boolean trySetError(final Exception error)
	{
		synchronized (this.lock)
		{
			if (this.completed)
			{
				return false;
			}
			this.completed = true;
			this.error = error;
			// Cleared before the continuations run, so a continuation that calls getError or
			// isFaulted marks the error as observed.
			this.errorObserved = false;
			this.lock.notifyAll();
			this.notifyContinuations();
			// No continuation read the error. If a handler is installed, a notifier is attached,
			// and a later getError detaches it.
			if (!this.errorObserved && Task2.unobservedExceptionHandler != null)
			{
				this.unobservedHandler = new UnobservedErrorNotifier(this);
			}
			return true;
		}
	}
}
