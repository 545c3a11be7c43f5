/*
 * Callable that loads the given page number from the cache, passing null for loadPage's two other
 * arguments.
 */
package app.model;

final class PageLoadFunc implements ResultCallable4
{
    private final MediaCache.PageCache cache;
    private final int page;

    @Override
    public final Object call()
    {
        return cache.loadPage(null, null, page);
    }

    public PageLoadFunc(MediaCache.PageCache cache, int page)
    {
        this.cache = cache;
        this.page = page;
    }
}
