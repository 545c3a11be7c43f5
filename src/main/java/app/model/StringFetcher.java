/*
 * Deferred callable that returns the String SubscriptionManager.fetchString yields for the
 * captured manager and cache key, computed only when call runs, not at construction.
 */
package app.model;

final class StringFetcher implements ResultCallable4 {
    private final SubscriptionManager manager;
    private final String cacheKey;

    public StringFetcher(SubscriptionManager manager, String cacheKey) {
        this.manager = manager;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        SubscriptionManager mgr = this.manager;
        String key = this.cacheKey;
        String result = SubscriptionManager.fetchString(mgr, key);
        return result;
    }
}
