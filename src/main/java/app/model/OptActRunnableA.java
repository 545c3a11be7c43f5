/*
 * Runnable bound to one NewProfileOptAct that calls NewProfileOptAct.openMediaPicker with it each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActRunnableA implements Runnable {
  private final NewProfileOptAct activity;

  public OptActRunnableA(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    NewProfileOptAct.openMediaPicker(activity);
  }
}
