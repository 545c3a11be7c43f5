/*
 * Sends every click on the views it is attached to into ProfileBasicInfoAct.handleClick. It passes
 * the activity captured at construction together with the view that was clicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoClickListener implements android.view.View.OnClickListener {
  private final ProfileBasicInfoAct activity;

  public BasicInfoClickListener(ProfileBasicInfoAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ProfileBasicInfoAct.handleClick(activity, view);
  }
}
