/*
 * Action1 callback that casts each emitted value to Bundle and passes it, with the activity it
 * holds, to MomentsInProfileAct.setupViews.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

public final class ProfileBundleHandler implements Action1 {
  private final MomentsInProfileAct activity;

  public ProfileBundleHandler(MomentsInProfileAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object bundle) {
    MomentsInProfileAct.setupViews(this.activity, (Bundle)bundle);
  }
}
