/*
 * Base for room presenters that link a message data source to a panel view. subscribe sends the
 * room, anchor and mute-event streams to callbacks, each stream first passed through the
 * subclass's bindLifecycle; subclasses call it when their own state stream reports the room live.
 * The hook methods default to non-fragment mode, room type 0 and not followed.
 */
package app.model;

import rx.Observable;

public abstract class AbstractRoomPresenter
{
    protected LiveMessageController dataSource;
    protected LivePanelView view;
    
    AbstractRoomPresenter(LiveMessageController dataSource, LivePanelView view)
    {
        this.dataSource = dataSource;
        this.view = view;
    }

    public void start()
    {
    }

    protected abstract <V> Observable<V> bindLifecycle(Observable<V> subject);

    /**
     * Tracks only when an anchor exists, tagging the entry with getRoomType, for example 1 in
     * fragment mode.
     */
    final void trackLiveRoomEntry()
    {
        if (dataSource.getCurrentAnchor() != null)
        {
            view.panelController.getTracker().track(dataSource.getCurrentAnchor().id, getRoomType(), "liveRoom");
            return;
        }
    }
    
    protected void subscribe()
    {
        // Each call adds another set of three subscriptions.
        bindLifecycle(dataSource.getRoom()).subscribe(new BubbleShowCallback(this));
        bindLifecycle(dataSource.getAnchor()).subscribe(new RoomInfoSubscriber(this));
        bindLifecycle(dataSource.getMuteEvents()).subscribe(new BalanceSubscriber(this));
        return;
    }

    // Shows the room's count; the content is shown only outside fragment mode and when not followed
    static void updateStats(AbstractRoomPresenter presenter, LiveRoom room)
    {
        LivePanelView livePanelView = presenter.view;
        double value = room.memberCount;
        livePanelView.plusButton.setText(DateUtils2.formatCount(value));
        presenter.view.setContentShown(!presenter.isFragmentMode() && !presenter.isFollowed(), false);
    }

    static void onRoomReady(AbstractRoomPresenter presenter, LiveRoom room)
    {
        updateStats(presenter, room);
    }

    protected boolean isFragmentMode()
    {
        return false;
    }
    
    protected int getRoomType()
    {
        return 0;
    }
    
    protected boolean isFollowed()
    {
        return false;
  }
    
    public void onActionClick()
    {

    }
}
