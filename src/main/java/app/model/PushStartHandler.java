/*
 * Handles the room loaded by LivePushController.startLive. It stores the room in the session and
 * hides the controls. If the room is on live or suspended, the push restarts; in any other state
 * EndState is emitted.
 */
package app.model;

final class PushStartHandler implements Action1 {

    private final LivePushController controller;

    public PushStartHandler(LivePushController controller) {
        this.controller = controller;
    }

    @Override
    public final void call(Object value) {
        LiveRoom updatedRoom = (LiveRoom) value;
        this.controller.session.setRoom(updatedRoom);
        this.controller.view.setControlsVisible(false);
        if (updatedRoom.state != LiveStatus.onlive && updatedRoom.state != LiveStatus.suspended) {
            this.controller.session.stateSubject.onNext(EndState.INSTANCE);
        } else {
            this.controller.session.setRoom(updatedRoom);
            this.controller.startPush(true);
        }

    }
}
