/*
 * Action1 callback that casts each emitted value to DefaultHolder and passes it with the held
 * activity to MomentsInProfileAct.closePage.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

public final class ProfileResultHandler implements Action1 {
  private final MomentsInProfileAct activity;

  public ProfileResultHandler(MomentsInProfileAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object result) {
    MomentsInProfileAct.closePage(this.activity, (DefaultHolder)result);
  }
}
