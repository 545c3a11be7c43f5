/*
 * Adapts GiftResourceCache.needsDownload to Func1, giving a boxed Boolean for each ComboConfig,
 * true when its file must be downloaded.
 */
package app.model;

public final class NeedsDownloadPredicate implements Func1 {
    private final GiftResourceCache resourceCache;

    public NeedsDownloadPredicate(GiftResourceCache resourceCache) {
        this.resourceCache = resourceCache;
    }

    @Override
    public final Object call(Object config) {
        return GiftResourceCache.needsDownload(this.resourceCache, (ComboConfig) config);
    }
}
