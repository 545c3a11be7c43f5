package app.model;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Despite the names, only tasks that neither failed nor were cancelled are dispatched.
 */
final class TaskCompleteListener<TResult> implements CompletionCallback<TResult> {
    private final Executor executor;
    final Object mLock = new Object();
    @GuardedBy("mLock")
    FailureListener callback;

    public TaskCompleteListener(Executor executor, FailureListener failureListener) {
        this.executor = executor;
        this.callback = failureListener;
    }

    @Override
    public final void onComplete(PendingTask<TResult> task) {
        if (!task.hasFailed() && !task.isCanceled()) {
            // The lock is held only for the null check; the notify task runs later on the
            // executor.
            synchronized (this.mLock) {
                if (this.callback == null) {
                    return;
                }
            }
            this.executor.execute(new FailureNotifyTask(this, task));
        }
    }
}
