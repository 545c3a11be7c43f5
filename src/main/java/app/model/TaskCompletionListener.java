package app.model;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Once the task completes as canceled, runs the cancel callback on the executor,
 * unless the callback has already been cleared.
 */
final class TaskCompletionListener<TResult> implements OnCompleteListener<TResult> {
    private final Executor executor;

    final Object mLock = new Object();

    /**
     * Null means no cancel callback should run; reads must hold mLock.
     */
    @GuardedBy("mLock")
    Cancelable continuation;

    public TaskCompletionListener(Executor executor, Cancelable continuation) {
        this.executor = executor;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task result) {
        Executor executorCompleteCancelCtSource = this.executor;

        // Successful and failed completions do nothing here.
        if (result.isCanceled()) {
            Object obj = mLock;
            synchronized (obj) {
                if (continuation == null) {
                    return;
                }
            }

            // Executed after the lock is released, so scheduling never happens under mLock.
            executorCompleteCancelCtSource.execute(new ScheduledCancelRunnable(this));
        }
    }
}
