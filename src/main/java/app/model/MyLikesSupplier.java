/*
 * Supplier whose call returns MyLikesFrag.getScrollSubject for the fragment it was built with.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class MyLikesSupplier implements ResultCallable4 {
  private final MyLikesFrag fragment;

  public MyLikesSupplier(final MyLikesFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object call() {
    return MyLikesFrag.getScrollSubject(this.fragment);
  }
}
