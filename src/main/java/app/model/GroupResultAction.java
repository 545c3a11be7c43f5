/*
 * Handles a finished group load by marking the group done, caching every returned record in the
 * owner and registering the returned ids, then publishing a fresh Page built from the result.
 */
package app.model;

import java.util.List;
import rx.internal.operators.NotificationLite;

final class GroupResultAction implements Action1
{
    private final MediaCache.PageCache.PageGroup group;

    @Override
    public final void call(Object param2)
    {
        MediaCache.PageCache.PageGroup group = this.group;
        //noinspection unchecked
        Triple<Integer,List<BaseRecord>,List<String>> result = (Triple<Integer,List<BaseRecord>,List<String>>) param2;
        group.loadState.set(2);
        for (BaseRecord entity : result.second)
            group.owner.putRecord(entity.id, entity);
        MediaCache.PageCache.PageGroup.registerIds(result.third);
        // only publish when the subject has not terminated with an error
        Object latest = NotificationLite.next(group.subject.getValue());
        if (group.subject.getThrowable() == null)
        {
            MediaCache.PageCache.PageGroup.Page page = group.new Page();
            page.items = result.second;
            page.size = result.first;
            // A page is complete when its item count equals the reported total, e.g. a total of 20
            // with 20 items is complete, but 20 with 10 items is not.
            page.complete = (page.items.size() == page.size);
            group.subject.onNext(page);
        }
    }

    public GroupResultAction(MediaCache.PageCache.PageGroup group)
    {
        this.group = group;
    }
}
