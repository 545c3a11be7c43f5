/*
 * Runnable that calls SettingsAct.updateDistanceText on the stored activity each time it runs; it
 * holds no other state.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsRunnable implements Runnable {
  private final SettingsAct activity;

  public SettingsRunnable(SettingsAct activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    SettingsAct.updateDistanceText(this.activity);
  }
}
