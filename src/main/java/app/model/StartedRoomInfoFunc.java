package app.model;

/**
 * Once the live has started, loads the room info (title and cover) of the account's room, so the
 * title can be applied to it.
 */
final class StartedRoomInfoFunc implements Func1 {
    private final LivePublishPresenter presenter;

    public StartedRoomInfoFunc(LivePublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object liveInfo) {
        return presenter.model.loadRoomInfo();
    }
}
