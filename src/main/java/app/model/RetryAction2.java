/*
 * Ignores its argument and asks the presenter's store to subscribe to the room feed again.
 */
package app.model;

public final class RetryAction2 implements Action1 {
    private final RoomPlayPresenter presenter;

    public RetryAction2(RoomPlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        presenter.store.subscribeRoomFeed();
    }
}
