/*
 * Mapping function that turns each emitted Long into the result of PicksFrag.shouldShowCountdown
 * for the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;
import rx.functions.Func1;

public final
class PicksLongMapper implements Func1 {
  private final PicksFrag frag;

  public PicksLongMapper(final PicksFrag picksFrag) {
    frag = picksFrag;
  }

  public final Object call(final Object o) {
    return PicksFrag.shouldShowCountdown(frag, (Long) o);
  }
}
