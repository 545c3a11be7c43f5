/*
 * Finishes an entry load by marking it done, caching the record if it is not null, and publishing
 * the result, even a null one.
 */
package app.model;

final class LoadResultAction implements Action1
{
    private final MediaCache.PageCache.PageEntry entry;

    @Override
    public final void call(Object param2)
    {
        MediaCache.PageCache.PageEntry entry = this.entry;
        BaseRecord record = (BaseRecord) param2;
        entry.loadState.set(2);
        if (record != null)
            entry.owner.putRecord(record.id, record);
        entry.subject.onNext(record);
    }

    public LoadResultAction(MediaCache.PageCache.PageEntry entry)
    {
        this.entry = entry;
    }
}
