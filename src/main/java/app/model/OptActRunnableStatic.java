/*
 * Stateless shared Runnable; INSTANCE calls the static NewProfileOptAct.onDetachHook, which takes
 * no arguments.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActRunnableStatic implements Runnable {
  public static final OptActRunnableStatic INSTANCE = new OptActRunnableStatic();

  @Override
  public final void run() {
    NewProfileOptAct.onDetachHook();
  }
}
