/*
 * Runnable bound to one NewProfileOptAct that calls NewProfileOptAct.endTransition with it each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActRunnableC implements Runnable {
  private final NewProfileOptAct activity;

  public OptActRunnableC(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    NewProfileOptAct.endTransition(activity);
  }
}
