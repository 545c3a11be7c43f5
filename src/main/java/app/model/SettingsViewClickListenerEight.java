/*
 * Click listener that passes the clicked view and the activity stored at construction to
 * SettingsAct.onClearCacheClicked on every click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsViewClickListenerEight implements View.OnClickListener {

  private final SettingsAct activity;

  public SettingsViewClickListenerEight(SettingsAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    SettingsAct.onClearCacheClicked(this.activity, v);
  }
}
