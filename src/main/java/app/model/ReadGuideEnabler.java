/*
 * Ignores the event it receives and sets GuideState's state flag to true after read-guide
 * purchases.
 */
package app.model;

import app.model.dWB;

final class ReadGuideEnabler implements dWB {
  public static final ReadGuideEnabler INSTANCE = new ReadGuideEnabler();

  @Override
  public final void call(Object it) {
    GuideState.getInstance().setState(true);
  }

  public ReadGuideEnabler() {
  }
}
