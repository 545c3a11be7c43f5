package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

/**
 * Passes each value to SeeFrag.onPicksLoaded. Anything but a ResultHolder fails the cast.
 */
public final class SeeFragDataAction implements ValueAction
{
  private final SeeFrag frag;

  public SeeFragDataAction(SeeFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object o) {
    SeeFrag.onPicksLoaded(frag,
        (ResultHolder) o);
  }
}
