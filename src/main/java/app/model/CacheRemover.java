/*
 * Unsubscribe action of ApiClient2.cacheRequest: it removes the id's subject from subjectCache
 * while holding that map's lock, so a later call with the same id starts a new request. A null key
 * changes nothing.
 */
package app.model;

final class CacheRemover implements rx.functions.Action0 {
    private final ApiClient2 owner;
    private final String cacheKey;

    @Override
    public final void call() {
        ApiClient2 shippingStore = this.owner;
        String cacheKey = this.cacheKey;
        synchronized (shippingStore.subjectCache) {
            if (cacheKey != null)
                shippingStore.subjectCache.remove(cacheKey);
        }
    }

    public CacheRemover(ApiClient2 owner, String cacheKey) {
        this.owner = owner;
        this.cacheKey = cacheKey;
    }
}
