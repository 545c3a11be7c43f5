/*
 * Adapts an Rx Action1 to SeeFrag.onLikesLoaded with the bound fragment; each emitted value must
 * be a Pair3 or the cast throws.
 */
package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;
import rx.functions.Action1;

public final class SeeFragClickAction implements Action1
{
  private final SeeFrag frag;

  public SeeFragClickAction(SeeFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object o) {
    SeeFrag.onLikesLoaded(frag,
        (Pair3) o);
  }
}
