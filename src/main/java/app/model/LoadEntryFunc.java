/*
 * Callable that loads one entry's record by id through the owning cache; CacheLoadAction hands it
 * to the network loader.
 */
package app.model;

final class LoadEntryFunc implements ResultCallable4
{
    private final MediaCache.PageCache.PageEntry entry;

    @Override
    public final Object call()
    {
        MediaCache.PageCache.PageEntry entry = this.entry;
        return entry.owner.loadRecord(entry.id);
    }

    public LoadEntryFunc(MediaCache.PageCache.PageEntry entry)
    {
        this.entry = entry;
    }
}
