/*
 * Forwards each emitted value, cast to Bundle, to SettingsAct.onBundleRestored along with the
 * activity stored when this callback was built.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsBundleCallbackTwo implements Action1 {
  private final SettingsAct activity;

  public SettingsBundleCallbackTwo(SettingsAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object e) {
    SettingsAct.onBundleRestored(this.activity, (Bundle) e);
  }
}
