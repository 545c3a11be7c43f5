/*
 * Forwards each emitted value, cast to ContactInfo, to SettingsAct.handleContactInfo with the
 * activity held since construction.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsResultCallback implements Action1 {
  private final SettingsAct activity;

  public SettingsResultCallback(SettingsAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object e) {
    SettingsAct.handleContactInfo(this.activity, (ContactInfo) e);
  }
}
