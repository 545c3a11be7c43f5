/*
 * Runnable that, when run, asks the held picks fragment to show its network-error state.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final class PicksFragReloadTask implements Runnable {
  private final PicksFrag picksFrag;

  public PicksFragReloadTask(final PicksFrag picksFrag) {
    this.picksFrag = picksFrag;
  }

  @Override
  public final void run() {
    PicksFrag.showNetworkError(this.picksFrag);
  }
}
