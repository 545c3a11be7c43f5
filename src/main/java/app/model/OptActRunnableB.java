/*
 * Runnable bound to one NewProfileOptAct that calls NewProfileOptAct.markTransitionStart with that
 * activity each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActRunnableB implements Runnable {
  private final NewProfileOptAct activity;

  public OptActRunnableB(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    NewProfileOptAct.markTransitionStart(activity);
  }
}
