/*
 * Click listener that passes the clicked view and the activity stored at construction to
 * SettingsAct.onLanguageClicked on every click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsViewClickListenerThirteen implements View.OnClickListener {
  private final SettingsAct activity;

  public SettingsViewClickListenerThirteen(SettingsAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    SettingsAct.onLanguageClicked(this.activity, v);
  }
}
