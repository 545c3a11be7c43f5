/*
 * Forwards each emitted value, cast to Bundle, to SettingsAct.setupViews along with the activity
 * held since construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsBundleCallback implements Action1 {
  private final SettingsAct activity;

  public SettingsBundleCallback(SettingsAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object e) {
    SettingsAct.setupViews(this.activity, (Bundle) e);
  }
}
