/*
 * Callback that, when invoked, shows the first-like tip on the held picks fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final class PicksFragStopAction implements VoidCallback2 {
  private final PicksFrag picksFrag;

  public PicksFragStopAction(final PicksFrag picksFrag) {
    this.picksFrag = picksFrag;
  }

  @Override
  public final void call() {
    PicksFrag.showFirstLikeTip(this.picksFrag);
  }
}
