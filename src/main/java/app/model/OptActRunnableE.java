/*
 * Runnable bound to one NewProfileOptAct that calls NewProfileOptAct.triggerSuperLike with that
 * activity each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActRunnableE implements Runnable {
  private final NewProfileOptAct activity;

  public OptActRunnableE(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    NewProfileOptAct.triggerSuperLike(activity);
  }
}
