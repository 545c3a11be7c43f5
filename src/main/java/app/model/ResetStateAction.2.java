package app.model;

/**
 * Ends the group's loading state by setting it to 2.
 */
final class ResetStateAction implements VoidCallback2
{
    private final MediaCache.PageCache.PageGroup.Page target;

    @Override
    public final void call()
    {
        target.group.loadState.set(2);
    }

    public ResetStateAction(MediaCache.PageCache.PageGroup.Page target)
    {
        this.target = target;
    }
}
