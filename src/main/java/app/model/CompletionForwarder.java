/*
 * Receives a task's completion and, unless its callback has been cleared, submits a
 * CompleteNotifier built from this forwarder and the finished task to the executor it was given.
 * The callback field and mLock are package-visible, so other code can clear pendingCallback under
 * the lock to stop later dispatches.
 */
package app.model;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final class CompletionForwarder<TResult> implements OnCompleteListener<TResult> {

    public CompletionForwarder(Executor executor, OnTaskCompleteListener<TResult> callback) {
        this.executor = executor;
        pendingCallback = callback;
    }

    @Override
    public final void onComplete(Task<TResult> result) {
        synchronized (mLock) {
            // Only the null check is made under mLock; the executor call below runs after the lock
            // is released.
            if (pendingCallback == null) {
                return;
            }
        }
        executor.execute(new CompleteNotifier(this, result));
    }

    private final Executor executor;

    @GuardedBy("mLock")
    OnTaskCompleteListener<TResult> pendingCallback;
    final Object mLock = new Object();
}
