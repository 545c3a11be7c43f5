/*
 * Callback with no arguments that calls PicksFrag.unlockClick for the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final
class PicksRunnable implements VoidCallback2 {
  private final PicksFrag frag;

  public PicksRunnable(final PicksFrag picksFrag) {
    frag = picksFrag;
  }

  public final void call() {
    PicksFrag.unlockClick(frag);
  }
}
