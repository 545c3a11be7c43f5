/*
 * Callback that forwards each EventType2 emission to PicksFrag.onSwipeEvent, along with the
 * fragment and index captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final
class PicksIndexedConsumer implements Callback1 {
  private final PicksFrag frag;
  private final int index;

  public PicksIndexedConsumer(final PicksFrag picksFrag, final int i) {
    frag = picksFrag;
    index = i;
  }

  public final void call(final Object o) {
    PicksFrag.onSwipeEvent(frag, index, (EventType2) o);
  }
}
