/*
 * Runnable that removes a page entry from its cache's entries map by key, but only if the entry is
 * still there and its subject has no observers when the task runs.
 */
package app.model;

final class CacheEvictTask implements Runnable
{
    private final MediaCache.PageCache cache;
    private final String key;

    @Override
    public final void run()
    {
        MediaCache.PageCache cache = this.cache;
        String key = this.key;
        MediaCache.PageCache.PageEntry entry = cache.entries.get(key);
        if (entry != null && !entry.subject.hasObservers())
        {
            cache.entries.remove(key);
        }
    }

    public CacheEvictTask(MediaCache.PageCache cache, String key)
    {
        this.cache = cache;
        this.key = key;
    }
}
