/*
 * Click listener bound to one NewProfileOptAct; each click forwards that activity and the clicked
 * view to NewProfileOptAct.onSuperLikeViewClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActClickListenerG implements View.OnClickListener {
  private final NewProfileOptAct activity;

  public OptActClickListenerG(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    NewProfileOptAct.onSuperLikeViewClicked(activity, view);
  }
}
