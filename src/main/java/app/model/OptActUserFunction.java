/*
 * Func1 bound to one activity; it casts each value to UserProfile7 and returns
 * NewProfileOptAct.getHiddenSignal for that activity and user.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActUserFunction implements Func1 {
  private final NewProfileOptAct activity;

  public OptActUserFunction(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final Object call(Object user) {
    return NewProfileOptAct.getHiddenSignal(activity, (UserProfile7) user);
  }
}
