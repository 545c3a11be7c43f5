package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Each changed picks filter refreshes the fragment's header.
 */
public final
class PicksFilterAction implements Action1 {
  private final PicksFrag frag;

  public PicksFilterAction(final PicksFrag picksFrag) {
    frag = picksFrag;
  }

  public final void call(final Object o) {
    PicksFrag.onCardProfileChanged(frag, (PicksFilter) o);
  }
}
