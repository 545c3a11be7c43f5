/*
 * Error callback that casts its argument to Throwable and passes it, with the held fragment, to
 * MyLikesFrag.onLikesError.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class MyLikesErrorConsumer implements Callback1 {
  private final MyLikesFrag fragment;

  public MyLikesErrorConsumer(final MyLikesFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(final Object arg) {
    MyLikesFrag.onLikesError(this.fragment, (Throwable) arg);
  }
}
