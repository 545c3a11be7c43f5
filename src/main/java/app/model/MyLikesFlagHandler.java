/*
 * Callback that casts its argument to Boolean and calls MyLikesFrag.loadMoreIfReady with it and
 * the fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class MyLikesFlagHandler implements Callback1 {
  private final MyLikesFrag fragment;

  public MyLikesFlagHandler(final MyLikesFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(final Object arg) {
    MyLikesFrag.loadMoreIfReady(this.fragment, (Boolean) arg);
  }
}
