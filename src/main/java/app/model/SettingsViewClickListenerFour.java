/*
 * Click listener that passes the clicked view and the activity stored at construction to
 * SettingsAct.onPrivacyClicked on each click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsViewClickListenerFour implements View.OnClickListener {
  private final SettingsAct activity;

  public SettingsViewClickListenerFour(SettingsAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    SettingsAct.onPrivacyClicked(this.activity, v);
  }
}
