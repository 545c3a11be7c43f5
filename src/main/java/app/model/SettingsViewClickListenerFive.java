/*
 * Click listener that passes the clicked view and the activity stored at construction to
 * SettingsAct.onBlacklistClicked on every click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsViewClickListenerFive implements View.OnClickListener {
  private final SettingsAct activity;

  public SettingsViewClickListenerFive(SettingsAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    SettingsAct.onBlacklistClicked(this.activity, v);
  }
}
