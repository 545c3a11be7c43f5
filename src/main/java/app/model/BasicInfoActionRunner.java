/*
 * Adapts a parameterless VoidCallback2 call into a static call to
 * ProfileBasicInfoAct.showCategoryPicker, passing the activity captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoActionRunner implements VoidCallback2 {
  private final ProfileBasicInfoAct activity;

  public BasicInfoActionRunner(ProfileBasicInfoAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call() {
    ProfileBasicInfoAct.showCategoryPicker(activity);
  }
}
