/*
 * Implements a one-shot asynchronous result that completes once, as a success value, an exception
 * or cancellation. The completion fields are written under mLock, and each setter dispatches the
 * listener queue only after releasing the lock. Every add-listener and continuation method
 * enqueues a wrapper and then dispatches at once if the task is already complete, so listeners
 * added late still fire. Continuation methods create a fresh TaskImpl, give it to the wrapper and
 * return it. The overloads without an executor use the main executor.
 */
package app.model;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class TaskImpl<TResult> extends Task<TResult> {

    /**
     * Guards complete, result and exception. canceled is also written under it, but is volatile so
     * isCanceled can read it without locking.
     */
    private final Object mLock = new Object();
    @GuardedBy(value = "mLock")
    private boolean complete;
    @GuardedBy(value = "mLock")
    private TResult result;
    @GuardedBy(value = "mLock")
    private Exception exception;
    private volatile boolean canceled;

    /**
     * dispatch(this) is called after completion and after each enqueue on an already complete
     * task.
     */
    private final TaskCompletionQueue<TResult> listenerQueue = new TaskCompletionQueue<TResult>();

    @Override
    public final boolean isComplete() {
        synchronized (this.mLock) {
            return this.complete;
        }
    }

    @Override
    public final boolean isCanceled() {
        return canceled;
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (mLock) {
            // A cancelled task has no exception yet is not successful, hence the canceled test.
            // For example, setResult(null) gives true and trySetCancelled gives false.
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public final TResult getResult() {
        // Order matters: an incomplete task fails checkComplete first, a cancelled one throws
        // CancellationException, and a stored exception is wrapped in BridgeException. Only then
        // is the result, possibly null, returned.
        synchronized (mLock) {
            checkComplete();
            checkCanceled();
            if (exception != null) {
                throw new BridgeException(exception);
            }
            return result;
        }
    }

    @Override
    public final <X extends Throwable> TResult getResultOrThrow(Class<X> exceptionType) throws X {
        synchronized (mLock) {
            checkComplete();
            checkCanceled();
            // isInstance is false for a null exception, so a successful task skips both throws. A
            // matching exception is rethrown as itself through sneakyThrow, whose outer throw only
            // satisfies the compiler.
            if (exceptionType.isInstance(exception)) {
                throw sneakyThrow(exceptionType.cast(exception));
            }
            if (exception != null) {
                throw new BridgeException(exception);
            }
            return result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (mLock) {
            return exception;
        }
    }

    @Override
    public final Task<TResult> addOnSuccessListener(ResultCallback2<? super TResult> listener) {
        return addOnSuccessListener(ExecutorHolder.MAIN_EXECUTOR, listener);
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, ResultCallback2<? super TResult> listener) {
        // Enqueue comes before the completion check. If the task completes between the two steps,
        // the setter's dispatch or notifyIfComplete still reaches the new wrapper.
        TaskListenerWrapper<TResult> wrapper = new TaskListenerWrapper<>(executor, listener);
        this.listenerQueue.enqueue(wrapper);
        notifyIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(FailureListener listener) {
        return addOnFailureListener(ExecutorHolder.MAIN_EXECUTOR, listener);
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, FailureListener listener) {
        TaskCompleteListener<TResult> wrapper = new TaskCompleteListener<>(executor, listener);
        this.listenerQueue.enqueue(wrapper);
        notifyIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(OnTaskCompleteListener<TResult> listener) {
        return addOnCompleteListener(ExecutorHolder.MAIN_EXECUTOR, listener);
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnTaskCompleteListener<TResult> listener) {
        CompletionForwarder forwarder = new CompletionForwarder(executor, listener);
        this.listenerQueue.enqueue(forwarder);
        notifyIfComplete();
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> cont) {
        return continueWith(ExecutorHolder.MAIN_EXECUTOR, cont);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> cont) {
        // The caller gets the new task, while this task keeps only the wrapper in its queue.
        TaskImpl<TContinuationResult> task = new TaskImpl<TContinuationResult>();
        TaskContinuationCompleter<TResult, TContinuationResult> root = new TaskContinuationCompleter<TResult, TContinuationResult>(executor, cont, task);
        this.listenerQueue.enqueue(root);
        notifyIfComplete();
        return task;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTask(ExecutorHolder.MAIN_EXECUTOR, continuation);
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, Cancelable listener) {
        TaskCompletionListener<TResult> root = new TaskCompletionListener<TResult>(executor, listener);
        this.listenerQueue.enqueue(root);
        notifyIfComplete();
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl<TContinuationResult> task = new TaskImpl<TContinuationResult>();
        // Same shape as continueWith, but the continuation yields a Task, handed with the new task
        // to a TaskContinuation2 wrapper.
        TaskContinuation2<TResult, TContinuationResult> root = new TaskContinuation2<TResult, TContinuationResult>(executor, continuation, task);
        this.listenerQueue.enqueue(root);
        notifyIfComplete();
        return task;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithSuccessTask(Executor executor, AsyncContinuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> task = new TaskImpl<TContinuationResult>();
        TaskContinuation<TResult, TContinuationResult> root = new TaskContinuation<TResult, TContinuationResult>(executor, continuation, task);
        this.listenerQueue.enqueue(root);
        notifyIfComplete();
        return task;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithSuccessTask(AsyncContinuation<TResult, TContinuationResult> continuation) {
        return continueWithSuccessTask(ExecutorHolder.MAIN_EXECUTOR, continuation);
    }

    /**
     * complete and result are written together under the lock, and dispatch runs after it is
     * released. A second call fails checkNotComplete.
     */
    public final void setResult(TResult result) {
        synchronized (this.mLock) {
            checkNotComplete();
            this.complete = true;
            this.result = result;
        }
        this.listenerQueue.dispatch(this);
    }

    /**
     * Returns false, with no change and no dispatch, if any outcome was already set. For example,
     * after setException, trySetResult(x) returns false and the exception stays.
     */
    public final boolean trySetResult(TResult result) {
        synchronized (this.mLock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
        }
        this.listenerQueue.dispatch(this);
        return true;
    }

    public final void setException(Exception exception) {
        // A null exception is rejected before locking, so exception == null in isSuccessful can
        // tell failures apart from success.
        Preconditions2.checkNotNull(exception, "Exception must not be null");
        synchronized (this.mLock) {
            checkNotComplete();
            this.complete = true;
            this.exception = exception;
        }
        this.listenerQueue.dispatch(this);
    }

    public final boolean trySetException(Exception exception) {
        Preconditions2.checkNotNull(exception, "Exception must not be null");
        synchronized (this.mLock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exception;
        }
        this.listenerQueue.dispatch(this);
        return true;
    }

    /**
     * Sets completion and the canceled flag together, with result and exception left at their
     * defaults. getResult then throws CancellationException, and getException returns null.
     */
    public final boolean trySetCancelled() {
        synchronized (this.mLock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.canceled = true;
        }
        this.listenerQueue.dispatch(this);
        return true;
    }

    @GuardedBy(value = "mLock")
    private final void checkComplete() {
        Preconditions2.checkState(this.complete, "Task is not yet complete");
    }

    @GuardedBy(value = "mLock")
    private final void checkNotComplete() {
        Preconditions2.checkState(!this.complete, "Task is already complete");
    }

    @GuardedBy(value = "mLock")
    private final void checkCanceled() {
        // Uses CancellationException directly rather than Preconditions2, unlike the two checks
        // above.
        if (this.canceled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    /**
     * Checks completion under the lock but dispatches outside it, the same way the setters do.
     */
    private final void notifyIfComplete() {
        synchronized (this.mLock) {
            if (!this.complete) {
                return;
            }
        }
        this.listenerQueue.dispatch(this);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
