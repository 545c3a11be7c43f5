/*
 * Callback bound to one list position. It casts its argument to a Triple, such as those
 * TupleFactory builds, and passes it with the fragment and the fixed position to
 * MyLikesFrag.applyLikeCover.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class MyLikesItemHandler implements Callback1 {
  private final MyLikesFrag fragment;
  private final int         position;

  public MyLikesItemHandler(final MyLikesFrag fragment, final int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void call(final Object arg) {
    MyLikesFrag.applyLikeCover(this.fragment, this.position, (Triple) arg);
  }
}
