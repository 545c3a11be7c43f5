/*
 * Click listener that passes the clicked view and the activity stored at construction to
 * SettingsAct.onRateAppClicked on every click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsViewClickListenerTwelve implements View.OnClickListener {
  private final SettingsAct activity;

  public SettingsViewClickListenerTwelve(SettingsAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    SettingsAct.onRateAppClicked(this.activity, v);
  }
}
