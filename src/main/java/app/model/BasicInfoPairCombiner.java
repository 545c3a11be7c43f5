/*
 * Func2 combiner that casts both inputs to UserProfile7 and returns what
 * ProfileBasicInfoAct.pairUsers builds from them. It is stateless, so it is shared as one
 * instance.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoPairCombiner implements Func2 {
  public static final BasicInfoPairCombiner instance = new BasicInfoPairCombiner();

  @Override
  public final Object call(Object first, Object second) {
    return ProfileBasicInfoAct.pairUsers((UserProfile7)first, (UserProfile7)second);
  }
}
