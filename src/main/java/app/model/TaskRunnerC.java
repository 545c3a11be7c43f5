/*
 * Runnable that, when run, passes its ProviderHolder to ProviderHolder.trim.
 */
package app.model;

final class TaskRunnerC implements Runnable {

    @Override
    public final void run() {
        ProviderHolder.trim(this.mediaCache);
    }

    public TaskRunnerC(ProviderHolder mediaCache) {
        this.mediaCache = mediaCache;
    }

    private final ProviderHolder mediaCache;
}
