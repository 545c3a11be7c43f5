/*
 * Deferred action that calls PicksFrag.dismissTipPopup for the captured fragment when run.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final
class PicksLoadRunnable implements Runnable {
  private final PicksFrag frag;

  public PicksLoadRunnable(final PicksFrag picksFrag) {
    frag = picksFrag;
  }

  public final void run() {
    PicksFrag.dismissTipPopup(frag);
  }
}
