/*
 * VoidCallback2 bound to one activity; calling it runs NewProfileOptAct.openEditProfile with that
 * activity.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActVoidActionB implements VoidCallback2 {
  private final NewProfileOptAct activity;

  public OptActVoidActionB(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call() {
    NewProfileOptAct.openEditProfile(activity);
  }
}
