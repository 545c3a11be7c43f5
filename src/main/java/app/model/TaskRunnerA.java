/*
 * Runnable that, when run, passes its ProviderHolder to ProviderHolder.flushPending.
 */
package app.model;

final class TaskRunnerA implements Runnable {
    @Override
    public final void run() {
        ProviderHolder.flushPending(mediaCache);
    }

    public TaskRunnerA(ProviderHolder mediaCache) {
        this.mediaCache = mediaCache;
    }

    private final ProviderHolder mediaCache;
}
