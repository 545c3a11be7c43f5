/*
 * Single shared mapping function that turns each EventType2 into the result of
 * PicksFrag.isRefreshEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;
import rx.functions.Func1;

public final
class PicksStateMapper implements Func1 {
  public static final PicksStateMapper INSTANCE;
  
  public final Object call(final Object o) {
    return PicksFrag.isRefreshEvent((EventType2) o);
  }

  static {
    INSTANCE = new PicksStateMapper();
  }
}
