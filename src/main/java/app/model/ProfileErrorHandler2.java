/*
 * Error callback that casts the emitted value to Throwable and reports it for the held activity
 * through MomentsInProfileAct.onFriendLoadError.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

public final class ProfileErrorHandler2 implements Action1 {
  private final MomentsInProfileAct activity;

  public ProfileErrorHandler2(MomentsInProfileAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object error) {
    MomentsInProfileAct.onFriendLoadError(this.activity, (Throwable)error);
  }
}
