/*
 * Action1 callback that casts each emitted value to ResultHolder and passes it with the held
 * activity to MomentsInProfileAct.bindMomentList.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

public final class ProfileFeedHandler implements Action1 {
  private final MomentsInProfileAct activity;

  public ProfileFeedHandler(MomentsInProfileAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object result) {
    MomentsInProfileAct.bindMomentList(this.activity, (ResultHolder)result);
  }
}
