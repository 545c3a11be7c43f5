/*
 * Runnable that calls NewMineTabFrag.refreshFeedList for the held fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabRefreshRunnable implements Runnable {

  private final NewMineTabFrag fragment;


  public MineTabRefreshRunnable(NewMineTabFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    NewMineTabFrag.refreshFeedList(this.fragment);
  }
}
