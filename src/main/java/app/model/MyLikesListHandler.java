package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class MyLikesListHandler implements Callback1 {
  private final MyLikesFrag fragment;
  private final int         position;

  public MyLikesListHandler(final MyLikesFrag fragment, final int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void call(final Object arg) {
    // The position is fixed at construction. The argument must be an EventType2, passed on to
    // onProfileResult.
    MyLikesFrag.onProfileResult(this.fragment, this.position, (EventType2) arg);
  }
}
