package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;
import rx.functions.Action1;

/**
 * Binds a fixed position. Each value must be a FragState, or the cast throws.
 */
public final class SeeFragPositionAction implements Action1
{
  private final SeeFrag frag;
  private final int position;

  public SeeFragPositionAction(SeeFrag frag, int position) {
    this.frag = frag;
    this.position = position;
  }

  @Override
  public final void call(Object o) {
    SeeFrag.onSwipe(frag, position,
        (FragState) o);
  }
}
