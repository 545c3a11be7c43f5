/*
 * Stateless Func1 singleton that casts each value to UserLimits and returns
 * NewProfileOptAct.getSwipeInfo of it.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActSwipeInfoFunction implements Func1 {
  public static final OptActSwipeInfoFunction INSTANCE = new OptActSwipeInfoFunction();

  @Override
  public final Object call(Object limits) {
    return NewProfileOptAct.getSwipeInfo((UserLimits) limits);
  }
}
