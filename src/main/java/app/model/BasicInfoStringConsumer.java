/*
 * Action1 consumer that casts each value to String. It applies that string to the captured
 * activity through ProfileBasicInfoAct.applyName.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoStringConsumer implements Action1 {
  private final ProfileBasicInfoAct activity;

  public BasicInfoStringConsumer(ProfileBasicInfoAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object value) {
    ProfileBasicInfoAct.applyName(activity, (String)value);
  }
}
