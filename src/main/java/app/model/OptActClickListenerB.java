/*
 * Click listener bound to one NewProfileOptAct; every click passes that activity and the clicked
 * view to NewProfileOptAct.onSuperLikeButtonClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActClickListenerB implements View.OnClickListener {
  private final NewProfileOptAct activity;

  public OptActClickListenerB(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    NewProfileOptAct.onSuperLikeButtonClicked(activity, view);
  }
}
