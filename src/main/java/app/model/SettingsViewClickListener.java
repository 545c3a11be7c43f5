/*
 * Click listener that passes the clicked view and the activity stored at construction to
 * SettingsAct.showToastThrottled on each click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsViewClickListener implements View.OnClickListener {
  private final SettingsAct activity;

  public SettingsViewClickListener(SettingsAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    SettingsAct.showToastThrottled(this.activity, v);
  }
}
