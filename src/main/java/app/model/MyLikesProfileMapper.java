/*
 * RxJava mapping function that casts each item to UserProfile7 and returns the result of
 * MyLikesFrag.applyUserAndCheckVip for it and the held fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;
import rx.functions.Func1;

public final class MyLikesProfileMapper implements Func1 {
  private final MyLikesFrag fragment;

  public MyLikesProfileMapper(final MyLikesFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object call(final Object arg) {
    return MyLikesFrag.applyUserAndCheckVip(this.fragment, (UserProfile7) arg);
  }
}
