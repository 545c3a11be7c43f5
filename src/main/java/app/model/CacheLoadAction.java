/*
 * Starts loading one page entry and publishes the result to the entry's subject; the
 * compare-and-set guard lets only a call that finds the entry idle do any work, and later calls
 * return at once.
 */
package app.model;

final class CacheLoadAction implements VoidCallback2
{
    private final MediaCache.PageCache.PageEntry entry;
    private final boolean allowNetwork;

    @Override
    public final void call()
    {
        MediaCache.PageCache.PageEntry entry = this.entry;
        boolean allowNetwork = this.allowNetwork;
        // 0 = idle, 1 = loading, 2 = done
        if (entry.loadState.compareAndSet(0, 1))
        {
            BaseRecord record = entry.owner.findRecord(entry.id);
            if (record != null)
            {
                entry.loadState.set(2);
                entry.subject.onNext(record);
            }
            else
            {
                // On the network path the state stays at 1 here, and LoadResultAction sets it to 2
                // when the fetch result arrives; otherwise an empty record is published so
                // subscribers still get a value.
                if (allowNetwork && !MediaCache.offlineMode)
                    entry.owner.mediaCache.loadFromNetwork(false,
                            new LoadEntryFunc(entry),
                            new LoadResultAction(entry),
                            null);
                else
                {
                    entry.loadState.set(2);
                    entry.subject.onNext(entry.owner.createEmptyRecord(entry.id));
                }
            }
        }
    }

    public CacheLoadAction(MediaCache.PageCache.PageEntry entry, boolean allowNetwork)
    {
        this.entry = entry;
        this.allowNetwork = allowNetwork;
    }
}
