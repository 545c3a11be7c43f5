/*
 * Writes the y of each mute event, formatted as a count, to the plus button that updateStats also
 * writes; an item that is not a TypedPosition fails the cast.
 */
package app.model;

final class BalanceSubscriber implements Action1
{
    private final AbstractRoomPresenter presenter;

    public BalanceSubscriber(AbstractRoomPresenter livingRoomPresenter)
    {
        this.presenter = livingRoomPresenter;
    }

    @Override
    public final void call(Object o)
    {
       LivePanelView livePanelView = presenter.view;
        TypedPosition typedPosition = (TypedPosition) o;
        livePanelView.plusButton.setText(DateUtils2.formatCount(typedPosition.y));
    }
}
