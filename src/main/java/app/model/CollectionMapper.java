package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

/**
 * Stateless mapper, shared through INSTANCE.
 */
public final class CollectionMapper implements ObjectFunction
{
  public static final CollectionMapper INSTANCE = new CollectionMapper();

  @Override
  public final Object call(Object user)
  {
    // Each element must be a UserProfile7.
    return SuperLikeCollectionAct.isLikeVisible((UserProfile7) user);
  }
}
