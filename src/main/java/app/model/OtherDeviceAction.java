/*
 * Handles the room being entered from another device: it marks the push as force-stopped, then
 * emits an EndState carrying that message and false on the session.
 */
package app.model;

final class OtherDeviceAction implements ObjectCallback {
    private final LivePushController presenter;

    @Override
    public final void call(Object o) {
        LivePushController presenter = this.presenter;
        // forceStopped keeps the PAUSE branch in LifecycleAction from calling resumeLive
        // afterwards.
        presenter.forceStopped = true;
        LiveSession session = presenter.session;
        EndState state = new EndState("已在其他设备进入直播间", false);
        session.stateSubject.onNext(state);
    }

    public OtherDeviceAction(LivePushController presenter) {
        this.presenter = presenter;
    }
}
