/*
 * Single shared callback that passes each emitted Long to the static PicksFrag.refreshOnCountdown.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final
class PicksLongConsumer implements Callback1 {
  public static final PicksLongConsumer INSTANCE;

  public final void call(final Object o) {
    PicksFrag.refreshOnCountdown((Long) o);
  }

  static {
    INSTANCE = new PicksLongConsumer();
  }
}
