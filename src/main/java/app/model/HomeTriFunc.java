/*
 * Stateless Func3 shared through INSTANCE; casts its arguments to EventType2, MatchSummary and
 * RateLimit3, in order, and returns HomeBaseFrag.newPair of them.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeTriFunc implements Func3{
  public static final HomeTriFunc INSTANCE = new HomeTriFunc();

  @Override
  public final Object call(Object first, Object second, Object third) {
    return HomeBaseFrag.newPair((EventType2)first, (MatchSummary)second, (RateLimit3)third);
  }
}
