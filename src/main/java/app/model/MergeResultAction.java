/*
 * Merges an extra batch of records into an existing page. It always marks the group done, caches
 * the returned records and registers their ids, but appends to the target page only when the
 * group's last page is still the expected page with the expected size, so a response for a page
 * that has changed since the request is not merged.
 */
package app.model;

import java.util.Collection;
import java.util.List;

final class MergeResultAction implements Action1
{
    private final MediaCache.PageCache.PageGroup.Page target;
    private final MediaCache.PageCache.PageGroup.Page expected;
    private final int expectedSize;
    private final int pageSize;

    @Override
    public final void call(Object param2)
    {
        MediaCache.PageCache.PageGroup.Page target = this.target;
        MediaCache.PageCache.PageGroup.Page expected = this.expected;
        int expectedSize = this.expectedSize;
        int pageSize = this.pageSize;
        //noinspection unchecked
        Pair3<List<BaseRecord>,List<String>> result = (Pair3<List<BaseRecord>,List<String>>) param2;
        target.group.loadState.set(2);
        for (BaseRecord entity : result.first)
            target.group.owner.putRecord(entity.id, entity);
        MediaCache.PageCache.PageGroup.registerIds(result.second);
        MediaCache.PageCache.PageGroup.Page page = target.group.lastPage();
        // merge only if the group's page is still the one this request was made for
        if (page != null &&
            page == expected &&
            page.size() == expectedSize)
        {
            target.items.addAll((Collection) result.first);
            // A short batch means no more data: with pageSize 20 and 7 records returned, the
            // page's size becomes its item count and it is marked complete, while exactly 20
            // leaves it open for another load.
            if (result.first.size() != pageSize)
            {
                target.size = target.items.size();
                target.complete = true;
            }
        }
    }

    public MergeResultAction(MediaCache.PageCache.PageGroup.Page target,
                             MediaCache.PageCache.PageGroup.Page expected,
                             int expectedSize,
                             int pageSize)
    {
        this.target = target;
        this.expected = expected;
        this.expectedSize = expectedSize;
        this.pageSize = pageSize;
    }
}
