/*
 * No-argument callback that calls MyLikesFrag.refreshSelectedItem on the fragment it was built
 * with.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class MyLikesRefreshRunnable implements VoidCallback2 {
  private final MyLikesFrag fragment;

  public MyLikesRefreshRunnable(final MyLikesFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call() {
    MyLikesFrag.refreshSelectedItem(fragment);
  }
}
