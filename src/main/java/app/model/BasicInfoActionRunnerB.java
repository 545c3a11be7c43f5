/*
 * Adapts a parameterless VoidCallback2 call into a static call to
 * ProfileBasicInfoAct.showPhoneEditor, passing the activity captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoActionRunnerB implements VoidCallback2 {
  private final ProfileBasicInfoAct activity;

  public BasicInfoActionRunnerB(ProfileBasicInfoAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call() {
    ProfileBasicInfoAct.showPhoneEditor(activity);
  }
}
