/*
 * Ignores its argument and sets GuideState's state to true when a read-state purchase event
 * arrives.
 */
package app.model;

import app.model.dWB;

final class ReadStateEnableAction implements dWB {
  public static final ReadStateEnableAction INSTANCE = new ReadStateEnableAction();

  @Override
  public final void call(Object it) {
    GuideState.getInstance().setState(true);
  }

  public ReadStateEnableAction() {
  }
}
