/*
 * Runnable that keeps an activity reference and calls ProfileBasicInfoAct.clearIndustry on it when
 * run, so the call can be posted and executed later.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoRefreshRunner implements Runnable {
  private final ProfileBasicInfoAct activity;

  public BasicInfoRefreshRunner(ProfileBasicInfoAct activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    ProfileBasicInfoAct.clearIndustry(activity);
  }
}
