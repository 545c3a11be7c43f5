/*
 * Click listener bound to one NewProfileOptAct; each click passes that activity and the clicked
 * view on to NewProfileOptAct.onShareClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActClickListenerE implements View.OnClickListener {
  private final NewProfileOptAct activity;

  public OptActClickListenerE(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    NewProfileOptAct.onShareClicked(activity, view);
  }
}
