/*
 * Runnable that, when run, passes its ProviderHolder to ProviderHolder.refresh.
 */
package app.model;

public final class TaskRunnerB implements Runnable {

    @Override
    public final void run() {
        ProviderHolder.refresh(this.mediaCache);
    }

    public TaskRunnerB(ProviderHolder mediaCache) {
        this.mediaCache = mediaCache;
    }

    private final ProviderHolder mediaCache;
}
