/*
 * Stores the ChatSession returned by the match request as the data source's current viewer, which
 * isFollowed later reads.
 */
package app.model;

final class RelationUpdateSubscriber implements Action1
{
    private final LivingRoomPresenter presenter;

    public RelationUpdateSubscriber(LivingRoomPresenter livingRoomPresenter)
    {
        this.presenter = livingRoomPresenter;
    }

    @Override
    public final void call(Object o)
    {
      ChatSession relation = (ChatSession) o;
        presenter.dataSource.setViewer(relation);
    }
}
