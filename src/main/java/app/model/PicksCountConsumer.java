/*
 * Callback that passes each emitted Long to PicksFrag.updateCountdownText for the captured
 * fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final
class PicksCountConsumer implements Callback1 {
  private final PicksFrag frag;

  public PicksCountConsumer(final PicksFrag picksFrag) {
    frag = picksFrag;
  }

  public final void call(final Object o) {
    PicksFrag.updateCountdownText(frag, (Long) o);
  }
}
