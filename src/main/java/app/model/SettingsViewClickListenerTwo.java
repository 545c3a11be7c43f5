/*
 * Click listener that passes the clicked view and the activity stored at construction to
 * SettingsAct.onAccountClicked on each click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsViewClickListenerTwo implements View.OnClickListener {
  private final SettingsAct activity;

  public SettingsViewClickListenerTwo(SettingsAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    SettingsAct.onAccountClicked(this.activity, v);
  }
}
