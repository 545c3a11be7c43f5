/*
 * Stateless Func1 that casts its input to EventType2 and returns the result of
 * HomeBaseFrag.isActivityEventValid.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class TjIdMapper implements Func1 {
  public static final TjIdMapper INSTANCE = new TjIdMapper();

  @Override
  public final Object call(Object obj) {
    return HomeBaseFrag.isActivityEventValid((EventType2) obj);
  }
}
