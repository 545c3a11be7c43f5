/*
 * Adapts a parameterless VoidCallback2 call into a static call to
 * ProfileBasicInfoAct.showOccupationEditor, passing the activity captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoActionRunnerC implements VoidCallback2 {
  private final ProfileBasicInfoAct activity;

  public BasicInfoActionRunnerC(ProfileBasicInfoAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call() {
    ProfileBasicInfoAct.showOccupationEditor(activity);
  }
}
