/*
 * Runnable that calls GiftFrag.pickMedia for the captured fragment, so that call can be posted or
 * scheduled as a task.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftFrag;

public final class GiftFragRefreshRunnable implements Runnable {

  private final GiftFrag fragment;

  public GiftFragRefreshRunnable(GiftFrag fragment) {
    this.fragment = fragment;
  }

  public final void run() {
    GiftFrag.pickMedia(this.fragment);
  }
}
