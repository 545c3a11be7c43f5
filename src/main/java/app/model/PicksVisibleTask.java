package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Runs a second after the fragment becomes visible and replays the swipe animation on the first
 * card.
 */
public final
class PicksVisibleTask implements Runnable {
  private final PicksFrag frag;

  public PicksVisibleTask(final PicksFrag picksFrag) {
    frag = picksFrag;
  }

  public final void run() {
    PicksFrag.refreshSeeCount(frag);
  }
}
