/*
 * Action1 that casts each value to DefaultHolder. It passes that value, with the captured
 * activity, to ProfileEditAct.finishOnEvent.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditAct;

public final class ProfileEditFinishConsumer implements Action1 {
  private final ProfileEditAct activity;

  public ProfileEditFinishConsumer(ProfileEditAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object value) {
    ProfileEditAct.finishOnEvent(activity, (DefaultHolder)value);
  }
}
