/*
 * Runnable bound to one NewProfileOptAct that calls NewProfileOptAct.undoLike with it each time it
 * runs.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActRunnableD implements Runnable {
  private final NewProfileOptAct activity;

  public OptActRunnableD(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    NewProfileOptAct.undoLike(activity);
  }
}
