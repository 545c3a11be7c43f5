/*
 * Checked-change listener that passes the toggled button, its new checked state and the activity
 * stored at construction to SettingsAct.onVisibilityToggled on every change.
 */
package app.model;

import android.widget.CompoundButton;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final SettingsAct activity;

  public SettingsCheckedListener(SettingsAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
    SettingsAct.onVisibilityToggled(this.activity, v, isChecked);
  }
}
