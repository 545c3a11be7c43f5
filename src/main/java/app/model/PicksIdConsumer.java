/*
 * Callback that passes each emitted Long to PicksFrag.onTickRefresh for the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final
class PicksIdConsumer implements Callback1 {
  private final PicksFrag frag;

  public PicksIdConsumer(final PicksFrag picksFrag) {
    frag = picksFrag;
  }

  public final void call(final Object o) {
    PicksFrag.onTickRefresh(frag, (Long) o);
  }
}
