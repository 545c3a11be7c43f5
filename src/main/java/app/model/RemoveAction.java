/*
 * Callback passed when a downloader is created. When called, whatever its argument, it removes
 * that URL's downloader from the resource cache, so a later request creates a new one.
 */
package app.model;

import rx.functions.Action1;

final class RemoveAction implements Action1 {
    private final CacheManager.ResourceLruCache cache;
    private final okhttp3.HttpUrl key;


    @Override
    public final void call(Object ignored) {
        this.cache.remove(this.key);
    }

    public RemoveAction(CacheManager.ResourceLruCache resourceLruCache, okhttp3.HttpUrl cacheKey) {
        this.cache = resourceLruCache;
        this.key = cacheKey;
    }
}
