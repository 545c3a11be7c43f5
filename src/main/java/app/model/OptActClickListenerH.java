/*
 * Click listener bound to one NewProfileOptAct; each click passes that activity and the clicked
 * view to NewProfileOptAct.onBackClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActClickListenerH implements View.OnClickListener {
  private final NewProfileOptAct activity;

  public OptActClickListenerH(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    NewProfileOptAct.onBackClicked(activity, view);
  }
}
