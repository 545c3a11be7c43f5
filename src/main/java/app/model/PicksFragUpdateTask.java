/*
 * Runnable that, when run, opens the media picker through the held picks fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final class PicksFragUpdateTask implements Runnable {
  private final PicksFrag picksFrag;

  public PicksFragUpdateTask(final PicksFrag picksFrag) {
    this.picksFrag = picksFrag;
  }

  @Override
  public final void run() {
    PicksFrag.openMediaPicker(this.picksFrag);
  }
}
