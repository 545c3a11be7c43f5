/*
 * Click listener bound to one NewProfileOptAct; each click forwards that activity and the clicked
 * view to NewProfileOptAct.onLikeButtonClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActClickListenerD implements View.OnClickListener {
  private final NewProfileOptAct activity;

  public OptActClickListenerD(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    NewProfileOptAct.onLikeButtonClicked(activity, view);
  }
}
