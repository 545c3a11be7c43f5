/*
 * Callback that casts its value to LiveRoom and shows the publish presenter's interrupt dialog for
 * that room.
 */
package app.model;

final class ShowRoomAction implements ObjectCallback {
    private final LivePublishPresenter presenter;

    @Override
    public final void call(Object o) {
        LiveRoom room = (LiveRoom) o;
        presenter.showInterruptDialog(room);
    }

    public ShowRoomAction(LivePublishPresenter presenter) {
        this.presenter = presenter;
    }
}
