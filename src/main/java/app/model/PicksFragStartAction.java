/*
 * Callback that, when invoked, shows the picks V2 dialog on the held picks fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final class PicksFragStartAction implements VoidCallback2 {
  private final PicksFrag picksFrag;

  public PicksFragStartAction(final PicksFrag picksFrag) {
    this.picksFrag = picksFrag;
  }

  @Override
  public final void call() {
    PicksFrag.showPicksV2Dialog(this.picksFrag);
  }
}
