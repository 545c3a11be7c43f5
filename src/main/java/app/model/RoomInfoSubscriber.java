/*
 * Ignores the emitted value and reads the current anchor, showing its first media image in the
 * handle view and its name on the left button; needs a non-null anchor with at least one media
 * item.
 */
package app.model;

final class RoomInfoSubscriber implements Action1
{
    private final AbstractRoomPresenter presenter;

    public RoomInfoSubscriber(AbstractRoomPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o)
    {
        LivePanelView livePanelView = presenter.view;
        UserProfile7 profile = presenter.dataSource.getCurrentAnchor();
        PutongApp.imageLoader.loadImage(livePanelView.handleView, profile.mediaList.get(0).getImage().url);
        livePanelView.leftButton.setText(profile.name);
    }
}
