/*
 * Ignores the emitted value and sets the controller's startStep back to -1.
 */
package app.model;

import app.model.dWB;

final class ResetStateSubscriber implements dWB {
  private final LivePushController owner;

  public ResetStateSubscriber(LivePushController owner) {
    this.owner = owner;
  }

  @Override
  public final void call(final Object arg) {
    this.owner.startStep = -1;
  }
}
