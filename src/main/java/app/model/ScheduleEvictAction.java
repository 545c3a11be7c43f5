/*
 * Callback that posts a GroupEvictTask for the group reference one second later, so the group is
 * dropped only if it is still unobserved then.
 */
package app.model;

final class ScheduleEvictAction implements VoidCallback2
{
    private final MediaCache.PageCache.PageGroupRef groupRef;

    @Override
    public final void call()
    {
        MediaCache.PageCache.PageGroupRef groupRef = this.groupRef;
        UiHandler.postDelayedOn(PutongApp.context, new GroupEvictTask(groupRef), 1000L);
    }

    public ScheduleEvictAction(MediaCache.PageCache.PageGroupRef groupRef)
    {
        this.groupRef = groupRef;
    }
}
