/*
 * Callback that casts its argument to Bundle and calls MyLikesFrag.initPage with it and the
 * fragment captured at construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class MyLikesBundleHandler implements Callback1 {
  private final MyLikesFrag fragment;

  public MyLikesBundleHandler(final MyLikesFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(final Object arg) {
    MyLikesFrag.initPage(this.fragment, (Bundle) arg);
  }
}
