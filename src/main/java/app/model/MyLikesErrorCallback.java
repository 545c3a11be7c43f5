/*
 * Stateless callback, shared as INSTANCE, that casts the delivered value to Throwable and passes
 * it to MyLikesFrag.ignoreLoadError.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class MyLikesErrorCallback implements Action1 {
  public static final MyLikesErrorCallback INSTANCE = new MyLikesErrorCallback();

  public MyLikesErrorCallback() {
  }

  @Override
  public final void call(Object object) {
    MyLikesFrag.ignoreLoadError((Throwable) object);
  }
}
