/*
 * Runnable that removes a page group from its owner's groups map by key, but only if the group is
 * still present and its subject has no observers when the task runs.
 */
package app.model;

final class GroupEvictTask implements Runnable
{
    private final MediaCache.PageCache.PageGroupRef groupRef;

    @Override
    public final void run()
    {
        MediaCache.PageCache.PageGroupRef groupRef = this.groupRef;
        MediaCache.PageCache.PageGroup group = groupRef.owner.groups.get(groupRef.key);
        if (group != null && !group.subject.hasObservers())
        {
            groupRef.owner.groups.remove(groupRef.key);
        }
    }

    public GroupEvictTask(MediaCache.PageCache.PageGroupRef groupRef)
    {
        this.groupRef = groupRef;
    }
}
