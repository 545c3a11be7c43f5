package app.model;

/**
 * Notifies the owner's cancel listener, if one is still set, while holding the owner's lock.
 */
final class ScheduledCancelRunnable implements Runnable {
    private final TaskCompletionListener owner;

    ScheduledCancelRunnable(final TaskCompletionListener owner) {
        this.owner = owner;
    }

    public final void run() {
        // The check and the call share mLock, so continuation cannot be cleared between them;
        // onCanceled runs with the lock held.
        synchronized (this.owner.mLock) {
            if (this.owner.continuation != null) {
                this.owner.continuation.onCanceled();
                return;
            }
            return;
        }
    }
}
