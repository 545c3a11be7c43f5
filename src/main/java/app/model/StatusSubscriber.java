/*
 * On each viewers item, shows the panel content only when isFollowed, which reads the current
 * viewer from the data source, returns false.
 */
package app.model;

final class StatusSubscriber implements Action1
{
    private final LivingRoomPresenter presenter;

    public StatusSubscriber(LivingRoomPresenter livingRoomPresenter)
    {
        this.presenter = livingRoomPresenter;
    }

    @Override
    public final void call(Object o)
    {
      presenter.view.setContentShown(!presenter.isFollowed(), true);
    }
}
