/*
 * Stateless Action1 shared through INSTANCE; casts each value to Pair3 and passes it alone to
 * HomeBaseFrag.clearLastSeen.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomePairCallbackThird implements Action1{
  public static final HomePairCallbackThird INSTANCE = new HomePairCallbackThird();

  @Override
  public final void call(Object value) {
    HomeBaseFrag.clearLastSeen((Pair3)value);
  }
}
