/*
 * Callback that posts a CacheEvictTask for the key one second later, so the entry is dropped only
 * if it still has no observers by then.
 */
package app.model;

final class DelayedEvictAction implements VoidCallback2
{
    private final MediaCache.PageCache cache;
    private final String key;

    @Override
    public final void call()
    {
        MediaCache.PageCache cache = this.cache;
        String key = this.key;
        UiHandler.postDelayedOn(PutongApp.context, new CacheEvictTask(cache, key), 1000L);
    }

    public DelayedEvictAction(MediaCache.PageCache cache, String key)
    {
        this.cache = cache;
        this.key = key;
    }
}
