/*
 * Stateless four-argument function, shared as INSTANCE, that casts its arguments to two
 * UserProfile7 values, an AccountInfo and a List, and returns FollowProfileInfoFrag.pairProfiles
 * for them.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.FollowProfileInfoFrag;

import java.util.List;

public final class ProfileZipper implements Func4 {

  public static final ProfileZipper INSTANCE = new ProfileZipper();

  @Override
  public final Object call(Object first, Object second, Object third, Object fourth) {
    return FollowProfileInfoFrag.pairProfiles((UserProfile7) first, (UserProfile7) second, (AccountInfo) third, (List) fourth);
  }
}
