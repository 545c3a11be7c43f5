/*
 * Holds a cache, a force-refresh flag, a loader and success and completion callbacks until run,
 * then hands all five to ProviderHolder.fetchDeferred.
 */
package app.model;

final class DeferredTask2 implements Runnable {
    @Override
    public final void run() {
        ProviderHolder.fetchDeferred(mediaCache, forceRefresh, loader, onSuccess, onComplete);
    }

    public DeferredTask2(ProviderHolder mediaCache, boolean forceRefresh, ResultCallable4 loader,
                  Action1 onSuccess, VoidCallback2 onComplete) {
        this.mediaCache = mediaCache;
        this.forceRefresh = forceRefresh;
        this.loader = loader;
        this.onSuccess = onSuccess;
        this.onComplete = onComplete;
    }

    /**
     * All five fields are final and set once by the constructor, so every run passes the same
     * arguments.
     */
    private final ProviderHolder mediaCache;
    private final boolean forceRefresh;
    private final ResultCallable4 loader;
    private final Action1 onSuccess;
    private final VoidCallback2 onComplete;
}
