/*
 * Registered as an OnCompleteListener, it checks each finished task. For a failure while a
 * listener is still set, it posts a FailureNotifyTask carrying this object and the task to the
 * executor.
 */
package app.model;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Passes failures to the listener on the given executor; successful and cancelled tasks are not
 * dispatched.
 */
final class TaskCompleteListener<TResult> implements OnCompleteListener<TResult> {
    private final Executor executor;
    /**
     * Guards callback, which other code in the package can read or replace because both fields are
     * package-private.
     */
    final Object mLock = new Object();
    @GuardedBy("mLock")
    FailureListener callback;

    public TaskCompleteListener(Executor executor, FailureListener failureListener) {
        this.executor = executor;
        this.callback = failureListener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // A task that is neither successful nor cancelled counts as failed; every other outcome
        // returns without touching the lock.
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (this.mLock) {
                // A null callback stops the dispatch. execute is called after the lock is
                // released, so the executor is never invoked while mLock is held.
                if (this.callback == null) {
                    return;
                }
            }
            this.executor.execute(new FailureNotifyTask(this, task));
        }
    }
}
