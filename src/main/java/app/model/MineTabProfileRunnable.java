/*
 * Runnable that holds a fragment and a profile and, when run, passes both to
 * NewMineTabFrag.loadCoverImage.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabProfileRunnable implements Runnable {

  private final NewMineTabFrag fragment;

  private final UserProfile7 profile;


  public MineTabProfileRunnable(NewMineTabFrag fragment, UserProfile7 profile) {
    this.fragment = fragment;
    this.profile = profile;
  }

  @Override
  public final void run() {
    NewMineTabFrag.loadCoverImage(this.fragment, this.profile);
  }
}
