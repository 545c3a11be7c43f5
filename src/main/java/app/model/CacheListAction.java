package app.model;

import java.util.List;

/**
 * Caches every record in a loaded list under its id; the parameter must be a List of BaseRecord.
 */
final class CacheListAction implements Action1
{
    private final MediaCache.PageCache cache;

    @Override
    public final void call(Object param2)
    {
        MediaCache.PageCache cache = this.cache;
        //noinspection unchecked
        for (BaseRecord recod : (List<BaseRecord>) param2)
            cache.putRecord(recod.id, recod);
    }

    public CacheListAction(MediaCache.PageCache cache)
    {
        this.cache = cache;
    }
}
