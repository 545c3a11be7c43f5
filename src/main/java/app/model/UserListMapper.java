/*
 * Rx mapping function bound to one list: each user profile, together with that list, is passed to
 * SuperLikeCollectionAct.addPair, whose result becomes the output.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

import java.util.List;

public final class UserListMapper implements Func1
{
  private final List users;

  public UserListMapper(List users)
  {
    this.users = users;
  }

  @Override
  public final Object call(Object user)
  {
    return SuperLikeCollectionAct.addPair(users, (UserProfile7) user);
  }
}
