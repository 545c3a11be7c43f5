/*
 * Runnable that calls SettingsAct.updateAgeText on the stored activity each time it runs; it holds
 * no other state.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsRunnableTwo implements Runnable {
  private final SettingsAct activity;

  public SettingsRunnableTwo(SettingsAct activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    SettingsAct.updateAgeText(this.activity);
  }
}
