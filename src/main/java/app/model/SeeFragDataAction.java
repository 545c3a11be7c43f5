package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;
import rx.functions.Action1;

/**
 * Passes each value to SeeFrag.onPicksLoaded. Anything but a PageResult fails the cast.
 */
public final class SeeFragDataAction implements Action1
{
  private final SeeFrag frag;

  public SeeFragDataAction(SeeFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object o) {
    SeeFrag.onPicksLoaded(frag,
        (PageResult) o);
  }
}
