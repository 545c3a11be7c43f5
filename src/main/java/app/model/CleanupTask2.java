/*
 * Runnable that releases its PendingFile from the ResourceCache with a false flag, clears the
 * cache's pendingCleanup field, then enqueues null on the cache's executor, in that order.
 */
package app.model;

final class CleanupTask2 implements Runnable {
    private final ResourceCache billingExecutor;
    private final PendingFile key;

    CleanupTask2(ResourceCache segmentToRelease, PendingFile pendingFile) {
        this.billingExecutor = segmentToRelease;
        this.key = pendingFile;
    }

    @Override
    public final void run() {
        this.billingExecutor.release(this.key, false);
        this.billingExecutor.pendingCleanup = null;
        ResourceCache resourceCache = this.billingExecutor;
        resourceCache.getExecutor().enqueue((PendingFile) null);
    }
}
