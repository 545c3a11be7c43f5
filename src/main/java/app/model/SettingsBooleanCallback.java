/*
 * Forwards each emitted value, cast to Boolean, to SettingsAct.handleSwitchResult along with the
 * activity held since construction.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsBooleanCallback implements Action1 {
  private final SettingsAct activity;

  public SettingsBooleanCallback(SettingsAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object e) {
    SettingsAct.handleSwitchResult(this.activity, (Boolean) e);
  }
}
