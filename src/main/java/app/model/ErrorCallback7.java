/*
 * Stateless callback that casts a received error to Throwable and passes it to
 * SuperLikeCollectionAct.onMoreError; one shared INSTANCE.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

public final class ErrorCallback7 implements ObjectCallback
{
  public static final ErrorCallback7 INSTANCE = new ErrorCallback7();

  @Override
  public final void call(Object err)
  {
    SuperLikeCollectionAct.onMoreError((Throwable) err);
  }
}
