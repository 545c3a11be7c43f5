/*
 * Passes each successful task completion to a result callback by running a ResultSuccessRunnable
 * on the given executor.
 */
package app.model;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final class TaskListenerWrapper<TResult> implements OnCompleteListener<TResult> {
    private final Executor executor;
    final Object mLock = new Object();
    /**
     * Read under mLock; while it is null, completions schedule nothing.
     */
    @GuardedBy("mLock")
    ResultCallback2<? super TResult> listener;

    public TaskListenerWrapper(Executor executor, ResultCallback2<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Unsuccessful tasks schedule nothing.
        if (task.isSuccessful()) {
            synchronized (this.mLock) {
                if (this.listener == null) return;
            }
            // The executor decides which thread ResultSuccessRunnable runs on.
            this.executor.execute(new ResultSuccessRunnable(this, task));
        }
    }
}
