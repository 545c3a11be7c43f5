/*
 * ResultCallable4 that returns ProfileBasicInfoAct.getBirthday for the captured activity each time
 * it is called, so the value is read at call time rather than at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoValueSupplier implements ResultCallable4 {
  private final ProfileBasicInfoAct activity;

  public BasicInfoValueSupplier(ProfileBasicInfoAct activity) {
    this.activity = activity;
  }

  @Override
  public final Object call() {
    return ProfileBasicInfoAct.getBirthday(activity);
  }
}
