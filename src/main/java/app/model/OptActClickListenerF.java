/*
 * Click listener bound to one NewProfileOptAct; each click forwards that activity and the clicked
 * view to NewProfileOptAct.onOptionsClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActClickListenerF implements View.OnClickListener {
  private final NewProfileOptAct activity;

  public OptActClickListenerF(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    NewProfileOptAct.onOptionsClicked(activity, view);
  }
}
