/*
 * On every messages item, whatever its value, resets the panel to a placeholder image, an empty
 * name and a count of 0.
 */
package app.model;

final class GiftSubscriber implements Action1
{
    private final LivingRoomPresenter presenter;

    public GiftSubscriber(LivingRoomPresenter livingRoomPresenter)
    {
        this.presenter = livingRoomPresenter;
    }

    @Override
    public final void call(Object o)
    {
        LivePanelView livePanelView = presenter.view;
        ImageLoader2.loadResource(livePanelView.handleView, 2131232179, true);
        livePanelView.leftButton.setText("");
        livePanelView.plusButton.setText("0");
    }
}
