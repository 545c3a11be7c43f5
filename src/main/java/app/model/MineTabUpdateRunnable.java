/*
 * Runnable that holds a fragment and a Pair3 change and, when run, passes both to
 * NewMineTabFrag.refreshChangedItem.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabUpdateRunnable implements Runnable {

  private final NewMineTabFrag fragment;

  private final Pair3 change;


  public MineTabUpdateRunnable(NewMineTabFrag fragment, Pair3 change) {
    this.fragment = fragment;
    this.change = change;
  }

  @Override
  public final void run() {
    NewMineTabFrag.refreshChangedItem(this.fragment, this.change);
  }
}
