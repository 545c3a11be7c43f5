/*
 * Queues completion listeners and delivers a completed task to them in FIFO order, each listener
 * at most once. enqueue and dispatch share mLock, but listeners are invoked outside the lock, and
 * the dispatching flag keeps a second dispatch from running alongside the first.
 */
package app.model;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

final class TaskCompletionQueue<TResult> {
    @GuardedBy("mLock")
    private Queue<OnCompleteListener<TResult>> listeners;
    @GuardedBy("mLock")
    private boolean dispatching;
    private final Object mLock = new Object();

    public final void enqueue(OnCompleteListener<TResult> onCompleteListener) {
        synchronized (this.mLock) {
            if (this.listeners == null) {
                this.listeners = new ArrayDeque<>();
            }
            this.listeners.add(onCompleteListener);
        }
    }

    public final void dispatch(Task<TResult> completedTask) {
        OnCompleteListener<TResult> onCompleteListener;
        synchronized (this.mLock) {
            // Returns early when nothing was ever queued or another dispatch is already draining;
            // that running loop also reaches listeners added meanwhile.
            if (this.listeners == null || this.dispatching) {
                return;
            }
            this.dispatching = true;
        }
        while (true) {
            synchronized (this.mLock) {
                // Polling removes the listener, so a later dispatch reaches only listeners
                // enqueued after this one ran.
                onCompleteListener = this.listeners.poll();
                if (onCompleteListener == null) {
                    this.dispatching = false;
                    return;
                }
            }
            onCompleteListener.onComplete(completedTask);
        }
    }
}
