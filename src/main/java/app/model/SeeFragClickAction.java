package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

/**
 * Hands each value to SeeFrag.onLikesLoaded. The value must be a Pair3, or the cast throws.
 */
public final class SeeFragClickAction implements ValueAction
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
