/*
 * Callback that casts its argument to ResultHolder and hands it, with the held fragment, to
 * MyLikesFrag.onLikesLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class MyLikesDataHandler implements Callback1 {
  private final MyLikesFrag fragment;

  public MyLikesDataHandler(final MyLikesFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(final Object arg) {
    MyLikesFrag.onLikesLoaded(this.fragment, (ResultHolder) arg);
  }
}
