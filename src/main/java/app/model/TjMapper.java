/*
 * Stateless Func1 that casts its input to EventType2 and returns HomeBaseFrag.isDefaultState's
 * result.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class TjMapper implements Func1 {
  public static final TjMapper INSTANCE = new TjMapper();

  @Override
  public final Object call(Object obj) {
    return HomeBaseFrag.isDefaultState((EventType2) obj);
  }
}
