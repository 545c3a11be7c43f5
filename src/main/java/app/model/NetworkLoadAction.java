/*
 * Starts loading a page group: with network allowed and offline mode off it fetches through
 * LoadGroupFunc and GroupResultAction; otherwise it marks the group done and publishes an empty
 * Page.
 */
package app.model;

final class NetworkLoadAction implements VoidCallback2
{
    private final MediaCache.PageCache.PageGroup group;
    private final boolean allowNetwork;

    @Override
    public final void call()
    {
        MediaCache.PageCache.PageGroup group = this.group;
        if (allowNetwork && !MediaCache.offlineMode)
        {
            // 0 = idle, 1 = loading
            if (group.loadState.compareAndSet(0, 1))
            {
                group.owner.mediaCache.loadFromNetwork(false,
                        new LoadGroupFunc(group),
                        new GroupResultAction(group),
                        null);
            }
        }
        else
        {
            group.loadState.set(2);
            group.subject.onNext(group.new Page());
        }
    }

    public NetworkLoadAction(MediaCache.PageCache.PageGroup group, boolean allowNetwork)
    {
        this.group = group;
        this.allowNetwork = allowNetwork;
    }
}
