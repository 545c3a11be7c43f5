/*
 * Stateless Func1 that casts its input to UserLimits and returns the result of
 * HomeBaseFrag.canShowNext for it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class AgtMapper implements Func1 {
  public static final AgtMapper INSTANCE = new AgtMapper();

  @Override
  public final Object call(Object obj) {
    return HomeBaseFrag.canShowNext((UserLimits) obj);
  }
}
