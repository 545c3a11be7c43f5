/*
 * Takes an emitted LiveRoom and stores it in the controller's session. It then publishes
 * StoppedState, calls stopLive on the pusher, sets startStep to 2 and reports that step with the
 * host activity's current state.
 */
package app.model;

import app.model.dWB;

final class ConnectedSubscriber implements dWB {
  private final LivePushController owner;

  public ConnectedSubscriber(LivePushController owner) {
    this.owner = owner;
  }

  @Override
  public final void call(final Object arg) {
    final LivePushController self = this.owner;
    final LiveRoom room = (LiveRoom) arg;

    self.session.setLiveRoom(room);
    self.session.stateSubject.onNext(StoppedState.INSTANCE);
    self.pusher.stopLive();
    self.startStep = 2;
    self.onPushEvent(self.startStep, self.view.fragment.getHostActivity().getCurrentState());
  }
}
