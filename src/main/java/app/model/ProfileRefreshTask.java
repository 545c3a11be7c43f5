/*
 * Runnable that calls MomentsInProfileAct.scrollToTop on the activity given at construction each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

public final class ProfileRefreshTask implements Runnable {
  private final MomentsInProfileAct activity;

  public ProfileRefreshTask(MomentsInProfileAct activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    MomentsInProfileAct.scrollToTop(activity);
  }
}
