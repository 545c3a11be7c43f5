/*
 * Action1 callback that casts each emitted value to Boolean and passes it to
 * MomentsInProfileAct.onFriendStateChanged for the activity it holds.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

public final class ProfileBooleanHandler implements Action1 {
  private final MomentsInProfileAct activity;

  public ProfileBooleanHandler(MomentsInProfileAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object value) {
    MomentsInProfileAct.onFriendStateChanged(this.activity, (Boolean)value);
  }
}
