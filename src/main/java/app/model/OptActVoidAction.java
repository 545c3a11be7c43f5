/*
 * VoidCallback2 bound to one activity; calling it runs NewProfileOptAct.clearLoadingDialog with
 * that activity.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActVoidAction implements VoidCallback2 {
  private final NewProfileOptAct activity;

  public OptActVoidAction(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call() {
    NewProfileOptAct.clearLoadingDialog(activity);
  }
}
