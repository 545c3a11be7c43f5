/*
 * Callback that ignores its value and makes the session subscribe to the room feed.
 */
package app.model;

final class ResumeAction implements ObjectCallback {
    private final LivePushController presenter;

    @Override
    public final void call(Object o) {
        presenter.session.subscribeRoomFeed();
    }

    public ResumeAction(LivePushController presenter) {
        this.presenter = presenter;
    }
}
