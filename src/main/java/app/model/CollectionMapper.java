/*
 * Stateless Rx mapping function that turns a user profile into the result of
 * SuperLikeCollectionAct.isLikeVisible, shared through INSTANCE.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;
import rx.functions.Func1;

public final class CollectionMapper implements Func1
{
  public static final CollectionMapper INSTANCE = new CollectionMapper();

  @Override
  public final Object call(Object user)
  {
    return SuperLikeCollectionAct.isLikeVisible((UserProfile7) user);
  }
}
