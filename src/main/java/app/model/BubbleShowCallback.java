/*
 * Casts the event to LiveRoom and passes it with the owning presenter to
 * AbstractRoomPresenter.onRoomReady.
 */
package app.model;

final class BubbleShowCallback implements Action1
{
    private final AbstractRoomPresenter owner;

    public BubbleShowCallback(final AbstractRoomPresenter owner)
    {
        this.owner = owner;
    }

    @Override
    public final void call(final Object arg)
    {
        AbstractRoomPresenter.onRoomReady(this.owner, (LiveRoom) arg);
    }
}
