package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;
import rx.functions.Action1;

/**
 * Passes each value, which must be a ProfileDetail, to SeeFrag.onRefresh.
 */
public final class SeeFragUpdateAction implements Action1
{
  private final SeeFrag frag;

  public SeeFragUpdateAction(SeeFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object o) {
    SeeFrag.onRefresh(frag,
        (ProfileDetail) o);
  }
}
