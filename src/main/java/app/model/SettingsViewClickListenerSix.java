/*
 * Click listener that passes the clicked view and the activity stored at construction to
 * SettingsAct.onFeedbackClicked on each click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsViewClickListenerSix implements View.OnClickListener {
  private final SettingsAct activity;

  public SettingsViewClickListenerSix(SettingsAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    SettingsAct.onFeedbackClicked(this.activity, v);
  }
}
