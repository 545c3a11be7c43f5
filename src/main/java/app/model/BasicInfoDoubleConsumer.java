/*
 * Action1 adapter that casts each emitted value to Double. It hands that value, with the captured
 * activity, to ProfileBasicInfoAct.setBirthday.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoDoubleConsumer implements Action1 {
  private final ProfileBasicInfoAct activity;

  public BasicInfoDoubleConsumer(ProfileBasicInfoAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object value) {
    ProfileBasicInfoAct.setBirthday(activity, (Double)value);
  }
}
