/*
 * Adapts a parameterless VoidCallback2 call into a static call to
 * ProfileBasicInfoAct.showDegreePicker, passing the activity captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoActionRunnerA implements VoidCallback2 {
  private final ProfileBasicInfoAct activity;

  public BasicInfoActionRunnerA(ProfileBasicInfoAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call() {
    ProfileBasicInfoAct.showDegreePicker(activity);
  }
}
